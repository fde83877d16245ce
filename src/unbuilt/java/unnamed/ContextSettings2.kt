package unnamed

class ContextSettings2 {
    companion object {
        /**
         * JvmStatic lets Java callers read settings without the Companion qualifier.
         */
        @JvmStatic
        val settings = uI1.a("CoremediaContextSettings").a()
    }
}
