/*
 * Pairs a name and its local version with the ProjectVersion compared against it.
 */
package dev.zalronia.duckyupdater.dto;

import dev.zalronia.duckyupdater.dto.modrinth.ProjectVersion;

public record UpdateData(String name, String localVersion, ProjectVersion projectVersion) {
}
