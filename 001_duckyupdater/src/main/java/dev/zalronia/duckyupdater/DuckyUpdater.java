/*
 * Keeps a shared list of mods that others register and, on each check, asks a Modrinth-style API
 * for each mod's Fabric versions that match the given game version. It then compares the first
 * remote version of the registered type with the version Fabric reports for the local mod. A
 * differing version becomes an UpdateData holding the mod's display name, its local version and
 * the remote version; an equal version or a failure adds nothing. Failures are logged per mod and
 * never stop the loop, so the result holds only mods that could be checked.
 */
package dev.zalronia.duckyupdater;

import com.google.gson.Gson;
import dev.zalronia.duckyupdater.dto.MetaData;
import dev.zalronia.duckyupdater.dto.UpdateData;
import dev.zalronia.duckyupdater.dto.modrinth.ProjectVersion;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.metadata.ModMetadata;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DuckyUpdater {
    /**
     * Logger named duckyupdater, used only to report failed checks.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("duckyupdater");
    /**
     * One HTTP client is reused by every check.
     */
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Package-visible so tests can clear it. Registration order is the order in which checks run
     * and updates are returned, and duplicate registrations stay in as separate entries.
     */
    static final List<MetaData> MODS = new ArrayList<>();

    // Called by another mod to have its Modrinth project checked on each join.
    public static void register(String modrinthId, String modId, String type, Boolean onlyFeatured) {
        // Neither duplicates nor unknown mod ids are checked here; both only have an effect when
        // check runs.
        MODS.add(new MetaData(modrinthId, modId, type, onlyFeatured));
    }

    /**
     * Makes one blocking HTTP request per registered mod, in order, on the calling thread; with
     * nothing registered it returns an empty list.
     */
    public static List<UpdateData> check(String minecraftVersion) {
        List<UpdateData> updates = new ArrayList<>();
        for (MetaData mod : MODS) {
            try {
                // Both filters are JSON arrays, URL-encoded: for 1.18.2 the query starts
                // loaders=%5B%22fabric%22%5D&game_versions=%5B%221.18.2%22%5D. A null or false
                // onlyFeatured leaves out the featured filter, so only true restricts the list to
                // featured versions.
                String query = "loaders=" + URLEncoder.encode("[\"fabric\"]", UTF_8) + "&game_versions="
                        + URLEncoder.encode("[\"" + minecraftVersion + "\"]", UTF_8) + (Boolean.TRUE.equals(mod.onlyFeatured()) ? "&featured=true" : "");
                // The base URL comes from the duckyupdater.api property, read on every request,
                // and must end with a slash because project/ is appended straight to it.
                HttpResponse<String> response = CLIENT.send(HttpRequest.newBuilder(URI.create(System.getProperty("duckyupdater.api",
                        "https://api.modrinth.com/v2/") + "project/" + mod.modrinthId() + "/version?" + query)).build(), BodyHandlers.ofString());
                // Any status other than 200, such as a 404 for an unknown project, reaches the
                // catch below as an IOException.
                if (response.statusCode() != 200) {
                    throw new IOException("Modrinth answered " + response.statusCode());
                }
                // A mod id that Fabric doesn't know makes orElseThrow throw, and that is caught
                // below like a network failure.
                ModMetadata metadata = FabricLoader.getInstance().getModContainer(mod.modId()).orElseThrow().getMetadata();
                // This string is compared as text with version_number of the first remote version
                // of the registered type. Any difference counts as an update, and no version of
                // that type gives none.
                String localVersion = metadata.getVersion().getFriendlyString();
                // Versions come newest first.
                Arrays.stream(new Gson().fromJson(response.body(), ProjectVersion[].class)).filter(version -> mod.type().equals(version.version_type))
                        .findFirst().filter(version -> !version.version_number.equals(localVersion))
                        .ifPresent(version -> updates.add(new UpdateData(metadata.getName(), localVersion, version)));
            } catch (Exception e) {
                // Only e.toString() is logged, without the stack trace, and the loop goes on with
                // the next mod.
                LOGGER.warn("Could not check {} for updates: {}", mod.modrinthId(), e.toString());
            }
        }
        return updates;
    }
}
