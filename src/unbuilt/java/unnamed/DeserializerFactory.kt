package unnamed

public object DeserializerFactory {
    /**
     * Create a [BinaryClassAnnotationLoader]
     *
     * @param module The [ModuleDescriptor]
     * @param notFoundClasses [NotFoundClasses]
     * @param storageManager [StateFactory]
     * @param kotlinClassFinder [KotlinClassFinder]
     * @param jvmMetadataVersion [JvmMetadataVersion]
     */
    @JvmStatic
    public fun create(
        module: ModuleDescriptor,
        notFoundClasses: NotFoundClasses,
        storageManager: StateFactory,
        kotlinClassFinder: KotlinClassFinder,
        jvmMetadataVersion: JvmMetadataVersion
    ): BinaryClassAnnotationLoader {
        // The metadata version is set before the loader is returned, so callers receive it already
        // configured with jvmMetadataVersion.
        return BinaryClassAnnotationLoader(module, notFoundClasses, storageManager, kotlinClassFinder).apply {
            setMetadataVersion(jvmMetadataVersion)
        }
    }
}
