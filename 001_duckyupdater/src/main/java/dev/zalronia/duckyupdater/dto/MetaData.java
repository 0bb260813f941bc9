/*
 * Immutable record grouping modrinthId, modId, type and a nullable onlyFeatured flag.
 */
package dev.zalronia.duckyupdater.dto;

public record MetaData(String modrinthId, String modId, String type, Boolean onlyFeatured) {
}
