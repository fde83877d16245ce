package unnamed

/*
  Creates a new FJ, attached to the given parent when one is passed.
*/
fun create(parent: VZ0? = null): FJ {
    // The parent, including null, goes straight to QU2, exposed only as FJ.
    return QU2(parent)
}
