package unnamed

public abstract class BaseFontFamily : FontFamily()
