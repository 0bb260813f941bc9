/*
 * Runs the update check the way a server join would, against a local ModrinthServer, for both the
 * printed demo and the tests. joinWithTwoMods sets the API property, publishes one version for
 * each of two projects, registers both mods and joins. join calls the private mixin handler by
 * reflection and returns what the new player was sent. version builds the JSON for one Modrinth
 * version.
 */
package dev.zalronia.duckyupdater;

import dev.zalronia.duckyupdater.mixin.PlayerManagerMixin;
import java.lang.reflect.Method;
import java.util.List;
import modrinth.ModrinthServer;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Does the host's part: the Modrinth stand-in, two mods registering, and a player joining the server.
public class Example {
    public static void main(String[] args) throws Exception {
        ModrinthServer modrinth = new ModrinthServer();
        for (class_2561 line : joinWithTwoMods(modrinth)) {
            class_2583 style = ((class_5250) line).style;
            // The header has no hover event, so only update lines get their changelog and click
            // URL printed.
            System.out.println(line.getString() + (style.hoverEvent() == null ? "" : " | " + style.hoverEvent().contents().getString() + " | " + style.clickEvent().value()));
        }
        modrinth.server.stop(0);
    }

    // DuckyUpdater (1.0.0) is up to date, Example Mod (1.0, in the test resources) is behind.
    static List<class_2561> joinWithTwoMods(ModrinthServer modrinth) throws Exception {
        // Set before join because check reads the property when it sends each request.
        System.setProperty("duckyupdater.api", modrinth.api());
        // duckyupdater's remote 1.0.0 matches its local version, so only example-mod, local 1.0
        // against remote 1.1.0, yields a line.
        modrinth.add("duckyupdater", version("1.0.0", "release", "1.18.2", true));
        modrinth.add("example-mod", version("1.1.0", "release", "1.18.2", true));
        DuckyUpdater.register("duckyupdater", "duckyupdater", "release", false);
        // null leaves out the featured filter, just like false.
        DuckyUpdater.register("example-mod", "examplemod", "release", null);
        return join();
    }

    static String version(String number, String type, String gameVersion, boolean featured) {
        // %1$s reuses the number: for 1.1.0 the changelog reads Changes in 1.1.0 and the file is
        // named 1.1.0.jar. featured is written as a bare JSON true or false.
        return String.format("{\"version_number\":\"%s\",\"version_type\":\"%s\",\"game_versions\":[\"%s\"],\"featured\":%s,\"loaders\":"
                + "[\"fabric\"],\"changelog\":\"Changes in %1$s\",\"files\":[{\"url\":\"https://cdn.example/%1$s.jar\"}]}", number, type, gameVersion, featured);
    }

    // Calls the mixin's handler as Mixin does at the TAIL of PlayerManager.onPlayerConnect.
    static List<class_2561> join() throws Exception {
        class_3222 player = new class_3222();
        // The parameter types must match the handler's signature exactly, or getDeclaredMethod
        // throws NoSuchMethodException.
        Method handler = PlayerManagerMixin.class.getDeclaredMethod("onPlayerJoin", class_2535.class, class_3222.class, CallbackInfo.class);
        handler.setAccessible(true);
        // The connection argument is null, and the messages are read from the player object
        // afterwards.
        handler.invoke(new PlayerManagerMixin(), null, player, new CallbackInfo("onPlayerConnect", false));
        return player.messages;
    }
}
