// Stand-in for a game server command.
package org.bukkit.command;

public class Command {
}
