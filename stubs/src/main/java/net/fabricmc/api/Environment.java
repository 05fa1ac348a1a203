// Stand-in for Fabric Loader's Environment; the stand-in runs both sides.
package net.fabricmc.api;

public @interface Environment { EnvType value(); }
