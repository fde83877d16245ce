/*
 * Declares an abstract Compose FontFamily subclass with no members of its own.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

public abstract class BaseFontFamily : FontFamily()
