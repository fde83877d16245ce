/*
 * Converts color spaces between the app's ColorSpaceModel and android.graphics.ColorSpace, in both
 * directions. Each direction first maps sixteen standard named spaces one to one. Other RGB spaces
 * are rebuilt from their primaries, their white point, and either parametric transfer values or
 * transfer functions. Anything else falls back to sRGB. Function-based transfers are wrapped in
 * lambdas that call back into the functions or object they were taken from.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.WhitePoint
import android.graphics.ColorSpace
import java.util.function.DoubleUnaryOperator

object ColorSpaceMapper {
    @JvmStatic
    fun ColorSpaceModel.`toAndroidColorSpace`(): ColorSpace {
        return when {
            this == ColorSpaceConstants.srgb() -> ColorSpace.get(ColorSpace.Named.SRGB)
            this == ColorSpaceConstants.aces() -> ColorSpace.get(ColorSpace.Named.ACES)
            this == ColorSpaceConstants.acesCg() -> ColorSpace.get(ColorSpace.Named.ACESCG)
            this == ColorSpaceConstants.adobeRgb() -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            this == ColorSpaceConstants.bt2020() -> ColorSpace.get(ColorSpace.Named.BT2020)
            this == ColorSpaceConstants.bt709() -> ColorSpace.get(ColorSpace.Named.BT709)
            this == ColorSpaceConstants.cieLab() -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            this == ColorSpaceConstants.cieXyz() -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            this == ColorSpaceConstants.dciP3() -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            this == ColorSpaceConstants.displayP3() -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            this == ColorSpaceConstants.extendedSrgb() -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            this == ColorSpaceConstants.linearExtendedSrgb() -> ColorSpace.get(
                ColorSpace.Named.LINEAR_EXTENDED_SRGB
            )
            this == ColorSpaceConstants.linearSrgb() -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            this == ColorSpaceConstants.ntsc1953() -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            this == ColorSpaceConstants.proPhotoRgb() -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            this == ColorSpaceConstants.smpteC() -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            this is RgbColorSpaceModel -> run {
                val whiteComps = whitePoint().components()
                // Parametric transfer values take priority, and the factory path is used only when
                // transferParameters() is non-null.
                val params = transferParameters()?.let {
                    TransferParametersFactory.ensureLoaded()
                    TransferParametersBuilder.build(
                        it.gamma(),
                        it.a(),
                        it.b(),
                        it.c(),
                        it.d(),
                        it.e(),
                        it.f()
                    )
                }
                if (params != null) {
                    RgbFactory.ensureLoaded()
                    RgbColorSpaceFactory.create(
                        name(),
                        primaries(),
                        whiteComps,
                        params
                    )
                } else {
                    RgbFactory.ensureLoaded()
                    // The transfer functions are read once and captured by the operators
                    val transferFunction = transferFunction()
                    val inverseTransferFunction = inverseTransferFunction()
                    // Only component 0's minimum and maximum are passed, and they serve as the
                    // single value range of the built space.
                    RgbColorSpaceBuilder.build(
                        name(),
                        primaries(),
                        whiteComps,
                        DoubleUnaryOperator { v -> applyTransferFunction(transferFunction, v) },
                        DoubleUnaryOperator { v -> applyInverseTransferFunction(inverseTransferFunction, v) },
                        minValue(0),
                        maxValue(0)
                    )
                }
            }

            else -> ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }

    private fun applyTransferFunction(f: Function1<Double, Number>, v: Double): Double {
        return f(v).toDouble()
    }

    private fun applyInverseTransferFunction(f: Function1<Double, Number>, v: Double): Double {
        return f(v).toDouble()
    }

    @JvmStatic
    fun ColorSpace.`fromAndroidColorSpace`(): ColorSpaceModel {
        // Named platform spaces are matched by comparing id with the Named enum ordinal. A custom
        // space whose id matches none of them falls through to the RGB or sRGB branch.
        return when (id) {
            ColorSpace.Named.SRGB.ordinal -> ColorSpaceConstants.srgb()
            ColorSpace.Named.ACES.ordinal -> ColorSpaceConstants.aces()
            ColorSpace.Named.ACESCG.ordinal -> ColorSpaceConstants.acesCg()
            ColorSpace.Named.ADOBE_RGB.ordinal -> ColorSpaceConstants.adobeRgb()
            ColorSpace.Named.BT2020.ordinal -> ColorSpaceConstants.bt2020()
            ColorSpace.Named.BT709.ordinal -> ColorSpaceConstants.bt709()
            ColorSpace.Named.CIE_LAB.ordinal -> ColorSpaceConstants.cieLab()
            ColorSpace.Named.CIE_XYZ.ordinal -> ColorSpaceConstants.cieXyz()
            ColorSpace.Named.DCI_P3.ordinal -> ColorSpaceConstants.dciP3()
            ColorSpace.Named.DISPLAY_P3.ordinal -> ColorSpaceConstants.displayP3()
            ColorSpace.Named.EXTENDED_SRGB.ordinal -> ColorSpaceConstants.extendedSrgb()
            ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> ColorSpaceConstants.linearExtendedSrgb()
            ColorSpace.Named.LINEAR_SRGB.ordinal -> ColorSpaceConstants.linearSrgb()
            ColorSpace.Named.NTSC_1953.ordinal -> ColorSpaceConstants.ntsc1953()
            ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> ColorSpaceConstants.proPhotoRgb()
            ColorSpace.Named.SMPTE_C.ordinal -> ColorSpaceConstants.smpteC()
            else -> if (this is ColorSpace.Rgb) {
                // The platform returns null here for spaces defined only by functions, which
                // leaves the model's transferParameters null as well.
                val params = transferParameters
                // The platform oetf becomes the model's transferFunction and eotf its inverse. A
                // white point array of three values is passed as three components, and an array of
                // any other size as its first two values.
                RgbColorSpaceModel(
                    name = this.name,
                    primaries = primaries,
                    whitePoint = if (whitePoint.size == 3) WhitePoint(
                        whitePoint[0],
                        whitePoint[1],
                        whitePoint[2]
                    ) else WhitePoint(
                        whitePoint[0],
                        whitePoint[1]
                    ),
                    nativeTransform = transform,
                    transferFunction = { v -> applyOetf(this, v) },
                    inverseTransferFunction = { v -> applyEotf(this, v) },
                    minValue = getMinValue(0),
                    maxValue = getMaxValue(0),
                    transferParameters = params?.let {
                        // The platform's parameter g is stored as gamma.
                        TransferParametersModel(
                            gamma = it.g,
                            a = it.a,
                            b = it.b,
                            c = it.c,
                            d = it.d,
                            e = it.e,
                            f = it.f
                        )
                    },
                    id = id
                )
            } else {
                // Non-RGB spaces outside the named set come back as sRGB, so their own model is
                // not carried over.
                ColorSpaceConstants.srgb()
            }
        }
    }

    /**
     * The cast holds because this is reached only from lambdas built inside the ColorSpace.Rgb
     * branch.
     */
    private fun applyOetf(cs: ColorSpace, v: Double): Double {
        return (cs as ColorSpace.Rgb).oetf.applyAsDouble(v)
    }

    private fun applyEotf(cs: ColorSpace, v: Double): Double {
        return (cs as ColorSpace.Rgb).eotf.applyAsDouble(v)
    }
}
