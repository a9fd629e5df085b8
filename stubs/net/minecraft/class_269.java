// Stand-in for Minecraft's Scoreboard.
package net.minecraft;

import java.util.HashMap;

public class class_269 {
    private final HashMap<String, class_268> teams = new HashMap<>(), playerTeams = new HashMap<>();

    public class_268 method_1153(String name) { return teams.get(name); }

    public class_268 method_1171(String name) {
        if (teams.containsKey(name)) throw new IllegalArgumentException(name);
        return teams.computeIfAbsent(name, class_268::new);
    }

    public class_268 method_1164(String player) { return playerTeams.get(player); }

    /**
     * Only remaps the player; Minecraft also updates the teams' member lists.
     */
    public boolean method_1172(String player, class_268 team) { return playerTeams.put(player, team) != team; }
}
