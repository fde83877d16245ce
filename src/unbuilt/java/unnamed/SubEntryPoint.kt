/*
 * An empty interface that extends EntryPoint and declares no accessors of its own.
 */
package unnamed

import dagger.hilt.EntryPoint

interface SubEntryPoint : EntryPoint {

}
