/*
 * convert delegates straight to createConversionResult.
 */
package unnamed

fun convert(input: ConversionInput): ConversionResult =
    createConversionResult(input)
