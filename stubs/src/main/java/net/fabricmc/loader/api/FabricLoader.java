// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.Optional;
import net.fabricmc.loader.api.metadata.ModMetadata;

public class FabricLoader {
    /**
     * A new loader on every call, rereading every fabric.mod.json; Fabric returns one shared
     * instance.
     */
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public Optional<ModContainer> getModContainer(String id) {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject mod = JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject();
                    if (mod.get("id").getAsString().equals(id)) {
                        return Optional.of(new ModContainer(new ModMetadata(mod.get("name").getAsString(), new Version(mod.get("version").getAsString()))));
                    }
                }
            }
            return Optional.empty();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
