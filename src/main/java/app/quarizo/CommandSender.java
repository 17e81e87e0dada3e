package app.quarizo;

/**
 * Sends commands to a connected key fob; ConnectCallbackHandler holds one and checks it is set
 * before a command goes out.
 */
public final class CommandSender {
}
