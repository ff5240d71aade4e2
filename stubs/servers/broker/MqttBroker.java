// The embedded MQTT broker used by the tests and the start command: a real Moquette broker
// (io.moquette:moquette-broker) on 127.0.0.1:18830 (URLHelper.MQTTBase), in memory only.
package broker;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.util.Properties;

public class MqttBroker {

    public static final int PORT = 18830;
    private static Server server;

    public static synchronized Server start() throws IOException {
        if (server == null) {
            Properties p = new Properties();
            p.setProperty("host", "127.0.0.1");
            p.setProperty("port", String.valueOf(PORT));
            p.setProperty("persistence_enabled", "false");
            p.setProperty("allow_anonymous", "true");
            p.setProperty("telemetry_enabled", "false");
            Server s = new Server();
            s.startServer(new MemoryConfig(p));
            server = s;
        }
        return server;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stopServer();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(MqttBroker::stop));
    }
}
