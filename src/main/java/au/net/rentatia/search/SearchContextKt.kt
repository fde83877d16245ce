/*
 * @file:JvmName fixes the Java class name, and the file holds a private default of ten hits per
 * page.
 */
@file:JvmName("SearchContextKt")

package au.net.rentatia.search

private const val DEFAULT_HITS_PER_PAGE = 10
