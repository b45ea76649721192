// Stand-in of the app's backend for local runs and tests: starts it on its own.
package io.jalroren.stubs.backend;

/**
 * {@code BackendMain [port [socketsPort]]} (or {@code -Dbackend.port=}, {@code -Dbackend.sockets.port=}): starts the
 * stand-in on 127.0.0.1 (free ports by default), prints the base URL and the sockets' URL, runs until killed.
 * Run it from the project directory (it reads {@link Backend#TLS_KEYSTORE}).
 */
public final class BackendMain {
    private BackendMain() {}

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : Integer.getInteger("backend.port", 0);
        int socketsPort = args.length > 1 ? Integer.parseInt(args[1].trim()) : Integer.getInteger("backend.sockets.port", 0);
        Backend backend = new Backend(port, socketsPort).log(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        System.out.println(backend.socketsUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
