/*
 * Runs the contact tracing service end to end against an in-process MQTT broker. The service is
 * started the way the app starts it. Fake BLE scan batches are fed into the scan callback the
 * service registered, and what it publishes is read by a second client subscribed to the topic for
 * the stored user id. A broker interceptor records subscriptions, which tells the test when the
 * service's own client is subscribed. Static state outlives a test, so two singletons are cleared
 * by reflection, the scan list is emptied and two timing constants are shortened, then restored in
 * finally. The steps run in order: one contact cycle, a forced disconnect with a second cycle,
 * then the self-stop.
 */
package com.rennevio.tracer.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.os.ParcelUuid;

import broker.MqttBroker;
import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.location.LocationController;
import com.rennevio.tracer.network.MqttHelper;
import com.rennevio.tracer.utils.AppConstant;
import com.rennevio.tracer.utils.PreferenceUtility;
import com.rennevio.tracer.utils.URLHelper;
import com.rennevio.tracer.utils.Utilities;

import contactInfo.ProtoContactInfo.ContactInfo;

import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner.ScanParams;

@RunWith(RobolectricTestRunner.class)
public class ContactUpdateServiceTest {
    /**
     * The service UUID the service must filter its scan by, and the key of the service data that
     * carries an id. peer() writes the same feaa value into its records.
     */
    static final ParcelUuid UUID = ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb");
    /**
     * The identification id this test stores. The service must advertise exactly its UTF-8 bytes
     * and must never report a peer that sends it.
     */
    static final String ME = "me-0001";

    @Test
    public void tracesPeersAndPublishesContactsToBroker() throws Exception {
        Server server = MqttBroker.start();
        BlockingQueue<String> subscribed = new LinkedBlockingQueue<>();
        // Added before the service connects, so its subscription to contact-btinfo is recorded
        // even if it happens before the test starts waiting for it.
        AbstractInterceptHandler spy = new AbstractInterceptHandler() {
            public String getID() { return "test"; }
            public void onSessionLoopError(Throwable t) { }
            public void onSubscribe(InterceptSubscribeMessage m) { subscribed.add(m.getTopicFilter()); }
        };
        server.addInterceptHandler(spy);
        MqttClient sub = new MqttClient(URLHelper.MQTTBase, "test-subscriber", new MemoryPersistence());
        // Saved before the try so that finally can restore the shared static values even when an
        // assertion fails.
        int duration = AppConstant.Config.CONTACT_DURATION_THRESHOLD_IN_SECONDS;
        int removal = AppConstant.Config.UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS;
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceUtility.getInstance(app).putKey("PREF_USER_ID", "u-42");
            PreferenceUtility.getInstance(app).putKey("PREF_USER_IDENTIFICATION_ID", ME);
            // Nulls the static fields so that nothing an earlier test in the same JVM left there
            // is reused with this test's application.
            reset(MqttHelper.class, "mqttHelper");
            reset(LocationController.class, "locationChangedListenerService");
            ContactUpdateService.scanValueList.clear();
            // With a 1 s threshold, a peer seen in two batches 1.1 s apart counts as a contact.
            // With a removal time of 0, a peer missing from the latest batch is dropped at the
            // next publishing tick.
            AppConstant.Config.CONTACT_DURATION_THRESHOLD_IN_SECONDS = 1;
            AppConstant.Config.UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS = 0;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(true);
            // the host binds Paho's service for MqttAndroidClient
            MqttService mqtt = Robolectric.buildService(MqttService.class).create().get();
            // Robolectric does not start bound services by itself, so this makes bindService for
            // Paho's service hand back the binder of the instance built above.
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, MqttService.class), mqtt.onBind(new Intent()));
            BlockingQueue<byte[]> got = new LinkedBlockingQueue<>();
            sub.connect();
            // The topic is contact-btinfo/ followed by the stored user id u-42. Payloads are
            // queued so that take() can wait for them.
            sub.subscribe("contact-btinfo/u-42", (t, m) -> got.add(m.getPayload()));

            // Starts the service through the app's own helper, then builds it from the intent
            // Robolectric recorded. startCommand passes flags 0 and start id 1.
            Utilities.processStartLocationService(app, "TAG_LOCATION_SERVICE", "test");
            ContactUpdateService service = Robolectric.buildService(ContactUpdateService.class,
                    shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
            assertNotNull(shadowOf(service).getLastForegroundNotification());
            // The first active scan is the one the service registered, and its callback is where
            // seen() delivers batches.
            ScanParams scan = shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().get(0);
            assertEquals(UUID, scan.scanFilters().get(0).getServiceUuid());
            // The advertised service data under the UUID must be exactly ME's UTF-8 bytes, the
            // same encoding peer() uses for other devices.
            assertArrayEquals(ME.getBytes(StandardCharsets.UTF_8), shadowOf(adapter.getBluetoothLeAdvertiser())
                    .getLastAdvertisingData().getServiceData().get(UUID));
            // Waits until the service's MQTT client has subscribed, so the publishing checked
            // below happens on a live connection.
            TestHost.waitUntil(() -> subscribed.contains("contact-btinfo"));

            Location fix = new Location("gps");
            fix.setLatitude(23.81);
            fix.setLongitude(90.41);
            // Called directly so that the published contact carries exactly this fix.
            service.onLocationChanged(fix);
            // own id, empty id and weak RSSI are seen as long as A but never become contacts; B is seen once
            List<ScanResult> ignored = Arrays.asList(peer(ME, -60), peer("", -60), peer("peer-w", -91));
            seen(scan, peer("peer-a", -75), peer("peer-b", -70), ignored.get(0), ignored.get(1), ignored.get(2));
            // The two batches are 1.1 s apart in real time (Thread.sleep, not looper time), just
            // over the 1 s threshold set above.
            Thread.sleep(1100);
            seen(scan, peer("peer-a", -75), ignored.get(0), ignored.get(1), ignored.get(2));
            // Advances the main looper by 60 s so that the service's delayed work there runs
            // without real waiting.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
            TestHost.waitUntil(() -> !got.isEmpty());
            ContactInfo first = ContactInfo.parseFrom(got.take());
            assertEquals("u-42", first.getUserId());
            assertEquals(ME, first.getUserIdentificationId());
            assertEquals(23.81, first.getLatitude(), 0);
            assertEquals(90.41, first.getLongitude(), 0);
            // The timestamp is epoch milliseconds written as a string, and it is accepted within
            // 30 s of now.
            assertEquals(new Date().getTime(), Long.parseLong(first.getTimeStamp()), 30000);
            assertEquals(1, first.getBtDataCount());
            ContactInfo.BTData a = first.getBtData(0);
            assertEquals("peer-a", a.getBtHash());
            // For RSSI -75 the expected distance is 10^0.5, compared as the exact String.valueOf
            // of that double (3.1622776601683795), so any change of formula or rounding fails
            // here.
            assertEquals(String.valueOf(Math.pow(10, 0.5)), a.getBtDistance());
            assertEquals("-75", a.getBtRSSI());
            // A duration of 1 matches the 1.1 s gap between the two sightings.
            assertEquals(1, a.getDuration());

            // B was dropped at that tick, so seeing it again starts over; the broker drops us meanwhile
            seen(scan, peer("peer-b", -70), peer("peer-c", -80));
            // Again just over the threshold, so C, seen in both batches of this round, becomes a
            // contact.
            Thread.sleep(1100);
            AtomicBoolean lost = new AtomicBoolean();
            // setCallback replaces the callback on the client, and this one only records when Paho
            // notices the loss.
            service.mqttAndroidClient.setCallback(new MqttCallback() {
                public void connectionLost(Throwable cause) { lost.set(true); }
                public void messageArrived(String topic, MqttMessage message) { }
                public void deliveryComplete(IMqttDeliveryToken token) { }
            });
            // Forces the broker to drop the service's client. true means the broker found that
            // client and closed its connection.
            assertTrue(server.disconnectClient(service.mqttAndroidClient.getClientId()));
            // once Paho's service has taken the loss in, the next connect is a real one
            TestHost.waitUntil(lost::get);
            seen(scan, peer("peer-c", -80));
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
            TestHost.waitUntil(() -> !got.isEmpty());
            ContactInfo second = ContactInfo.parseFrom(got.take());
            // Only C is reported, the one peer seen in both batches of this round.
            assertEquals(1, second.getBtDataCount());
            assertEquals("peer-c", second.getBtData(0).getBtHash());

            // without a user id the service stops itself; its destroy ends the scan
            PreferenceUtility.getInstance(app).putKey("PREF_USER_IDENTIFICATION_ID", "");
            // 120 s of looper time lets the service's next check find the empty id, after which it
            // calls stopSelf.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(120));
            assertTrue(shadowOf(service).isStoppedBySelf());
            // stopSelf under Robolectric only records the stop, so onDestroy is called by hand to
            // check that it ends the scan.
            service.onDestroy();
            assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().isEmpty());
        } finally {
            // Restores the shared constants for the other tests in the same JVM.
            AppConstant.Config.CONTACT_DURATION_THRESHOLD_IN_SECONDS = duration;
            AppConstant.Config.UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS = removal;
            // Paho's disconnect throws on a client that is not connected, so it is only called
            // when the connection got made.
            if (sub.isConnected()) sub.disconnect();
            MqttBroker.stop();
        }
    }

    /**
     * Builds a scan result for a device that advertises id as service data: eight header bytes in
     * two length-prefixed blocks for the same UUID, followed by the id's UTF-8 bytes. The fifth
     * byte is 3 plus the id length, so for peer-a (6 bytes) the record is 14 bytes long and that
     * length byte is 9. Every peer shares one MAC address, so in this test only the advertised ids
     * tell peers apart.
     */
    static ScanResult peer(String id, int rssi) {
        byte[] d = id.getBytes(StandardCharsets.UTF_8);
        byte[] r = Arrays.copyOf(new byte[]{3, 0x03, (byte) 0xaa, (byte) 0xfe, (byte) (3 + d.length), 0x16,
                (byte) 0xaa, (byte) 0xfe}, 8 + d.length);
        System.arraycopy(d, 0, r, 8, d.length);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"),
                ScanRecord.parseFromBytes(r), rssi, 0);
    }

    /**
     * Calls the registered callback directly, on the test thread, as the Bluetooth stack would
     * when delivering a batch.
     */
    static void seen(ScanParams scan, ScanResult... results) {
        scan.scanCallback().onBatchScanResults(Arrays.asList(results));
    }

    /**
     * Sets a static field to null; given an instance field, set(null, …) would throw.
     */
    static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
