/*
 * Holds a single url field, which PlayerManagerMixin uses as a click target.
 */
package dev.zalronia.duckyupdater.dto.modrinth;

public final class Files {
    public String url;
}
