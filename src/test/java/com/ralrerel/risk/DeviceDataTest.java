package com.ralrerel.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.lormenia.portalapp.riskcontrol.entity.DeviceBrandEntity;
import com.lormenia.portalapp.riskcontrol.ramcbcommon.dataformat.AlgorithmOutputFormat.AlgorithmOutput;
import com.lormenia.portalapp.riskcontrol.ramcbcommon.dataformat.AlgorithmOutputFormat.RiskFeature;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcnoahark.service.HCNoahArkMicroService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CollectionCheckPoint;
import unnamed.DeviceInfoManager;
import unnamed.UserDataCenter;

/**
 * Risk-control device data: the collectors write device_info.db and the noahArk micro service
 * uploads the payload built from it to /riskctlService/36001 of the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {
    private static final String PATH = "/v2/rest/cbc/cbcappserver/v1/mservice/riskctlService/36001";

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    private static List<BackendStub.Recorded> uploads() {
        return BackendStub.requests().stream().filter(r -> r.path.equals(PATH)).collect(Collectors.toList());
    }

    private static void startNoahArk(Application app) throws InterruptedException {
        HCNoahArkMicroService service = new HCNoahArkMicroService();
        service.initialize(app, null);
        int before = uploads().size();
        service.start();
        for (int i = 0; i < 300 && uploads().size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void collectedDeviceDataIsUploadedOnceContractAccepted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The battery state the system keeps as a sticky broadcast on a device.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        DeviceInfoManager.init(app);
        // The collectors start with the manager (their first round runs a second later, then every
        // 10 minutes); an earlier test may have started it, so a round is forced here.
        DeviceInfoManager.getInstance().activeCollector.collectAll(true);
        List<DeviceBrandEntity> brands = List.of();
        for (int i = 0; i < 100 && (brands.isEmpty() || !Build.BRAND.equals(brands.get(0).getDeviceBrand())); i++) {
            Thread.sleep(50);
            brands = DeviceInfoDatabase.getDatabase(app).getDeviceBrandDao().getLatest(1);
        }
        assertEquals(Build.BRAND, brands.get(0).getDeviceBrand());

        // A user who has not accepted the service contract: nothing is sent.
        UserDataCenter.getInstance().setRefuseContract(true);
        int sent = uploads().size();
        startNoahArk(app);
        assertEquals(sent, uploads().size());

        UserDataCenter.getInstance().setRefuseContract(false);
        startNoahArk(app);
        List<BackendStub.Recorded> uploads = uploads();
        assertEquals(sent + 1, uploads.size());
        JsonObject body = JsonParser.parseString(uploads.get(uploads.size() - 1).body).getAsJsonObject();
        String behaviorData = body.toString().replaceAll(".*\"behavior_data\":\"([^\"]*)\".*", "$1");
        String payload = new String(gunzip(Base64.decode(behaviorData, Base64.NO_WRAP)), StandardCharsets.ISO_8859_1);
        assertTrue(payload.startsWith("\n\u0007android"));
        assertTrue(payload.contains(Build.BRAND));
        assertTrue(body.toString().contains("\"event_type\":4"));
    }

    @Test
    public void recorderKeepsTheLast30Days() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceInfoManager.init(app);
        long now = System.currentTimeMillis();
        DeviceBrandEntity old = new DeviceBrandEntity();
        old.setId(now - 31L * 24 * 60 * 60 * 1000);
        old.setDeviceBrand("old");
        DeviceBrandEntity recent = new DeviceBrandEntity();
        recent.setId(now - 29L * 24 * 60 * 60 * 1000);
        recent.setDeviceBrand("recent");
        DeviceInfoDatabase.getDatabase(app).getDeviceBrandDao().insert(old);
        DeviceInfoDatabase.getDatabase(app).getDeviceBrandDao().insert(recent);

        DeviceInfoManager.getInstance().infoRecorder.cleanExpired(now);
        List<DeviceBrandEntity> left = DeviceInfoDatabase.getDatabase(app).getDeviceBrandDao().getLatest(10);
        assertTrue(left.stream().noneMatch(e -> "old".equals(e.getDeviceBrand())));
        assertTrue(left.stream().anyMatch(e -> "recent".equals(e.getDeviceBrand())));
    }

    @Test
    public void checkPointCollectsOnFirstRoundThenEveryNthRound() {
        CollectionCheckPoint checkPoint = new CollectionCheckPoint(3);
        assertTrue(checkPoint.isTimeToCollect());
        assertFalse(checkPoint.isTimeToCollect());
        assertFalse(checkPoint.isTimeToCollect());
        assertTrue(checkPoint.isTimeToCollect());
    }

    @Test
    public void algorithmOutputFieldsAreSetAndPrintedByName() throws Exception {
        // setField, getAllFields and toString reach the fields through the accessor table.
        Descriptors.Descriptor featureType = RiskFeature.getDescriptor();
        Message.Builder feature = RiskFeature.newBuilder()
            .setField(featureType.findFieldByName("featureName"), "rooted")
            .setField(featureType.findFieldByName("score"), 0.9);
        Message output = AlgorithmOutput.newBuilder()
            .addRepeatedField(AlgorithmOutput.getDescriptor().findFieldByName("domainName"), "device")
            .addRepeatedField(AlgorithmOutput.getDescriptor().findFieldByName("riskFeature"), feature.build())
            .build();

        AlgorithmOutput parsed = AlgorithmOutput.parseFrom(output.toByteArray());
        assertEquals("rooted", parsed.getRiskFeature(0).getFeatureName());
        assertEquals(2, parsed.getRiskFeature(0).getAllFields().size());
        assertTrue(parsed.toString(), parsed.toString().contains("featureName: \"rooted\""));
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
