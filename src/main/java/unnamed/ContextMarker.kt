/*
 * Marker interface that declares nothing beyond what Marker already declares.
 */
package unnamed

interface ContextMarker : Marker
