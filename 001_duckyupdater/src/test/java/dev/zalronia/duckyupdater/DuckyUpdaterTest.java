/*
 * Checks the join messages DuckyUpdater produces, run against a fresh local ModrinthServer for
 * each test. The helpers come from Example, and each test registers its own mods after the static
 * list has been emptied.
 */
package dev.zalronia.duckyupdater;

import static dev.zalronia.duckyupdater.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import modrinth.ModrinthServer;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class DuckyUpdaterTest {
    ModrinthServer modrinth;

    @BeforeEach
    void start() throws Exception {
        // A new server on a free port for each test, stopped again after it.
        modrinth = new ModrinthServer();
        // check reads this property on every request, so this points it at this test's port.
        System.setProperty("duckyupdater.api", modrinth.api());
        // MODS is static, so without this the registrations from the previous test would be
        // checked again.
        DuckyUpdater.MODS.clear();
    }

    @AfterEach
    void stop() {
        modrinth.server.stop(0);
    }

    @Test
    void joiningPlayerIsToldOfTheModThatIsBehind() throws Exception {
        List<class_2561> messages = joinWithTwoMods(modrinth);
        class_2583 header = ((class_5250) messages.get(0)).style;
        class_2583 line = ((class_5250) messages.get(1)).style;
        // Only Example Mod is listed, because DuckyUpdater's remote 1.0.0 equals its local
        // version.
        assertEquals(List.of("Updates available", " - Example Mod [1.0 -> 1.1.0]"), messages.stream().map(class_2561::getString).toList());
        assertEquals(List.of(true, class_124.field_1054), List.of(header.bold(), header.color()));
        // The update line's hover shows the changelog, and its click gives the file URL of 1.1.0.
        assertEquals(List.of("Changes in 1.1.0", "https://cdn.example/1.1.0.jar"), List.of(line.hoverEvent().contents().getString(), line.clickEvent().value()));
    }

    @Test
    void offersTheNewestVersionThatFitsTypeGameVersionAndFeaturedAndSkipsUnknownProjects() throws Exception {
        modrinth.add("example-mod", version("1.1", "release", "1.18.2", true));
        modrinth.add("example-mod", version("1.2", "release", "1.18.2", false));
        modrinth.add("example-mod", version("1.3", "beta", "1.18.2", true));
        modrinth.add("example-mod", version("1.4", "release", "1.19", true));
        // Trace: the server lists 1.4, 1.3, 1.2, 1.1, and the game version filter drops 1.4. With
        // featured=true, 1.1 is the first release left. With false or null, 1.3 is a beta, so 1.2
        // is offered. unknown-project gets a 404 and adds no line.
        DuckyUpdater.register("unknown-project", "examplemod", "release", false);
        DuckyUpdater.register("example-mod", "examplemod", "release", true);
        DuckyUpdater.register("example-mod", "examplemod", "release", false);
        DuckyUpdater.register("example-mod", "examplemod", "release", null);
        // The two non-featured registrations give two identical lines, because duplicates are not
        // merged.
        assertEquals(List.of("Updates available", " - Example Mod [1.0 -> 1.1]", " - Example Mod [1.0 -> 1.2]", " - Example Mod [1.0 -> 1.2]"),
                join().stream().map(class_2561::getString).toList());
    }

    @Test
    void aServiceThatDoesNotAnswerGivesNoMessage() throws Exception {
        DuckyUpdater.register("example-mod", "examplemod", "release", false);
        // With the server stopped the request fails and the failure is only logged, so the join
        // produces no message at all, not even the header.
        modrinth.server.stop(0);
        assertEquals(List.of(), join());
    }
}
