/*
 * Mutable holder for a version's changelog, version_type, version_number and files array.
 */
package dev.zalronia.duckyupdater.dto.modrinth;

public class ProjectVersion {
    public String changelog;
    public String version_type;
    public String version_number;
    public Files[] files;
}
