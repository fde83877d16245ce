/*
 * Aliases an immutable map from each track id to its countdown position.
 */
package au.net.rentatia.triplej.hottest100.models

import kotlinx.collections.immutable.ImmutableMap

typealias TrackPosition = Int

typealias Hottest100Tracks = ImmutableMap<H100TrackId, TrackPosition>
