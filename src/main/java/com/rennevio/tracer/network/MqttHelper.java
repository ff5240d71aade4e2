/*
 * Runs the MQTT client lifecycle for uploading Bluetooth contact scans. Connecting subscribes to
 * the shared contact topic once the broker accepts. publishToMQTTLocation turns scan results and a
 * location into a protobuf-based payload on a per-user topic; when the client has dropped, it
 * reconnects and retries with the same data. After publishing, it may clear the scan lists held in
 * ContactUpdateService's static fields, which both classes share. Unsubscribe and disconnect
 * complete asynchronously and only log their outcome.
 */
package com.rennevio.tracer.network;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.tracer.service.ContactUpdateService;
import com.rennevio.tracer.service.ScanValue;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.PreferenceUtility;
import com.rennevio.tracer.utils.Utilities;

import contactInfo.ProtoContactInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.json.JSONObject;

public class MqttHelper {

    private static final String TAG = "MqttHelper";
    /**
     * A process-wide instance is created on the first getInstance call, and only that first
     * Context is used to reach preferences.
     */
    private static MqttHelper mqttHelper;
    private PreferenceUtility mPreferenceUtility;

    private MqttHelper(Context context) {
        mPreferenceUtility = PreferenceUtility.getInstance(context);
    }

    /**
     * synchronized so that two threads racing on the first call cannot create two instances.
     */
    public static synchronized MqttHelper getInstance(Context context) {
        if (mqttHelper == null) {
            mqttHelper = new MqttHelper(context);
        }
        return mqttHelper;

    }

    /**
     * connect returns at once; the subscription happens only in the token's success callback, and
     * connection failures are only logged.
     */
    public void connectToMqtt(MqttAndroidClient client) {
        try {
            IMqttToken token = client.connect();
            token.setActionCallback(new IMqttActionListener() {

                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    DLog.d(TAG, "On Mqtt connect success");
                    subscribeToMqttChannel(client);
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable e) {
                    DLog.d(TAG, "On Mqtt connect failure: " + e.getMessage());
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when publishing finds the client disconnected. The callback captures the scan data and
     * location and publishes them once the connection succeeds, so nothing is sent if the
     * connection fails.
     */
    public void reConnectToMqtt(MqttAndroidClient client, LatLng tempMyLocation,
                                double tempLocationUpdateTimeStamp, List<ScanValue> tempScanValueList) {
        try {
            IMqttToken token = client.connect();
            token.setActionCallback(new IMqttActionListener() {

                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    DLog.d(TAG, "On Mqtt connect success");
                    subscribeToMqttChannel(client);
                    // Re-enters publishToMQTTLocation, which now takes the connected branch.
                    publishToMQTTLocation(client, tempMyLocation, tempLocationUpdateTimeStamp, tempScanValueList);
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable e) {
                    DLog.d(TAG, "On Mqtt connect failure: " + e.getMessage());

                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public boolean isMqttConnected(MqttAndroidClient client) {
        DLog.i(TAG, "Called isMqttConnected Method: " + client.isConnected());
        return client.isConnected();
    }

    //Mqtt subscription topic
    private void subscribeToMqttChannel(MqttAndroidClient client) {
        try {
            // QoS 1 delivers each message at least once, so the listener may see duplicates.
            client.subscribe("contact-btinfo", 1, iMqttMessageListener);
        } catch (MqttException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    //Handles messages arriving on the subscribed topic
    private IMqttMessageListener iMqttMessageListener = (topic, message) -> {
        DLog.d(TAG, "Message received: :" + message);
        // messageArrived may throw, so a payload that is not valid JSON makes this listener throw
        // a JSONException.
        JSONObject mqttMessage = new JSONObject(message.toString());


    };

    public void publishToMQTTLocation(MqttAndroidClient client, LatLng tempMyLocation,
                                      double tempLocationUpdateTimeStamp, List<ScanValue> tempScanValueList) {

        // There are three cases. A connected client publishes now, a disconnected one reconnects
        // and retries, and a null client only logs, leaving the data for a later call.
        if (client != null && client.isConnected()) {

            // This stores a reference, not a copy, in the shared static field, so clearing that
            // field below also empties the caller's list.
            ContactUpdateService.tempScanValueList = tempScanValueList;

            //Convert scanned values to ProtoBuf

            List<ProtoContactInfo.ContactInfo.BTData> btData = new ArrayList<>();

            // Each scan becomes one BTData entry, with distance and RSSI converted to strings; an
            // empty list still produces a message that carries only the location.
            for (int i = 0; i < tempScanValueList.size(); i++) {
                ProtoContactInfo.ContactInfo.BTData btDataSample = ProtoContactInfo.ContactInfo.BTData.newBuilder()
                        .setBtDistance(String.valueOf(tempScanValueList.get(i).distance))
                        .setBtHash(tempScanValueList.get(i).uuid)
                        .setLastContactTime(tempScanValueList.get(i).lastUpdatedTime)
                        .setBtRSSI(String.valueOf(tempScanValueList.get(i).rssi))
                        .setDuration(tempScanValueList.get(i).duration)
                        .build();

                btData.add(btDataSample);
            }

            // A new random UUID is generated for each message, so a retry after reconnecting gets
            // a different identifier.
            MqttMessage mqttMessage = new MqttMessage(Utilities.sendBTInfo(mPreferenceUtility.getKey("PREF_USER_ID"),
                    mPreferenceUtility.getKey("PREF_USER_IDENTIFICATION_ID"),
                    UUID.randomUUID().toString(), btData, tempMyLocation, tempLocationUpdateTimeStamp));

            // QoS 2 asks for exactly-once delivery; the message is not retained, so the broker
            // keeps no copy for later subscribers.
            mqttMessage.setQos(2);
            mqttMessage.setRetained(false);

            try {
                // The data goes to a per-user subtopic of contact-btinfo, for example
                // contact-btinfo/42 for user id 42.
                String topic = "contact-btinfo/" + mPreferenceUtility.getKey("PREF_USER_ID");

                client.publish(topic, mqttMessage);

                // Clearing follows the publish call, not confirmed delivery. Both lists are
                // emptied only when the service's live list still equals what was sent. If each
                // side holds the same three entries, both are cleared. If a fourth scan arrived in
                // the meantime, neither is cleared, and the data is sent again next time.
                if (ContactUpdateService.tempScanValueList.size() > 0) {
                    if (ContactUpdateService.scanValueList.equals(ContactUpdateService.tempScanValueList)) {
                        ContactUpdateService.scanValueList.clear();
                        DLog.e(TAG, "scanValueList.clear()");

                        ContactUpdateService.tempScanValueList.clear();
                        DLog.d(TAG, "tempScanValueList.clear()");
                    }
                }

                DLog.d(TAG, "Mqtt Publish " + client.isConnected() + " "
                        + topic + mqttMessage);

            } catch (MqttPersistenceException e) {
                e.printStackTrace();
                DLog.e(TAG, e.getMessage());
            } catch (MqttException e) {
                DLog.e(TAG, e.getMessage());
                e.printStackTrace();
            } catch (Exception e) {
                DLog.e(TAG, e.getMessage());
                e.printStackTrace();
            }

        } else if (client != null && !client.isConnected()) {
            DLog.e(TAG, "MQTT TRYING TO RE-CONNECT");
            reConnectToMqtt(client, tempMyLocation, tempLocationUpdateTimeStamp, tempScanValueList);
        } else {
            DLog.e(TAG, "MQTT PUBLISH CANNOT BE DONE");
        }
    }

    //Mqtt unsubscribe the topic
    public void unSubscribeMqttChannel(MqttAndroidClient client) {

        try {
            String topic = "contact-btinfo";
            IMqttToken unSubToken = client.unsubscribe(topic);
            unSubToken.setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    DLog.d(TAG, "On Mqtt unSubscribed");
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable e) {
                    DLog.d(TAG, "On Mqtt unSubscribe failure: " + e.getMessage());

                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }

    }

    //Disconnect mqtt from the broker channel

    public void disconnectMqtt(MqttAndroidClient client) {
        try {
            // The disconnect completes asynchronously, and its result is only logged.
            IMqttToken disconMqttToken = client.disconnect();
            disconMqttToken.setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    DLog.d(TAG, "On Mqtt disconnected");
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable e) {
                    DLog.d(TAG, "On Mqtt disconnect failure: " + e.getMessage());

                }
            });
        } catch (MqttException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.getStackTrace();
        }

    }
}
