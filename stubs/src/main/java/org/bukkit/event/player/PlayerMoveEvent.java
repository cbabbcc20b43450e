// Stand-in for PlayerMoveEvent.
package org.bukkit.event.player;

public class PlayerMoveEvent {
}
