// Stand-in of the app's backend for local runs and tests: starts it on its own.
package io.jalroren.stubs.backend;

/** {@code BackendMain [port]}: starts the stand-in on 127.0.0.1 (a free port by default), prints the base URL, runs until killed. */
public final class BackendMain {
    private BackendMain() {}

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : Integer.getInteger("backend.port", 0);
        Backend backend = new Backend(port).log(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
