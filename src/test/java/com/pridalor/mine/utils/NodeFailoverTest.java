/*
 * Robolectric test of NodeFailover against the local API server. It stores an encrypted node list
 * in the cache and checks that NodeFailover parses it. It then reports a failure through
 * HostManager and waits for the log line saying the current node is fine. Last, it switches to a
 * listed node and checks that the API, websocket and H5 URLs, HostManager's fastest URL and the
 * cached host config all change with it. Afterwards it puts back the static values, which later
 * tests in the same JVM share.
 */
package com.pridalor.mine.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.pridalor.R;
import com.pridalor.mine.model.entity.HostBean;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.manager.HostManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import apistub.ApiServer;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@RunWith(RobolectricTestRunner.class)
public class NodeFailoverTest {

    @Test
    public void reportedFailureProbesTheNodeAndASwitchMovesEveryEndpoint() throws Exception {
        ApiServer.start();
        String local = RuntimeEnvironment.getApplication().getString(R.string.api_host_url);
        // The node list as the config carries it: AES with the config key.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key is a SHA-256 digest, 32 bytes long, so this is AES-256. No IV is passed, so the
        // cipher makes a random 16-byte one.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest("CONFIG_KEY_PLACEHOLDER".getBytes()), "AES"));
        // Entries are separated by commas and each has four pipe-separated fields. The parsed Node
        // keeps the last three, as the assertion below shows.
        byte[] body = cipher.doFinal("1|节点一|One|one.example,2|节点二|Two|two.example".getBytes("UTF-8"));
        // The stored value is the 16-byte IV followed by the ciphertext. copyOf leaves zeros after
        // the IV, and arraycopy fills them with the body.
        byte[] all = Arrays.copyOf(cipher.getIV(), 16 + body.length);
        System.arraycopy(body, 0, all, 16, body.length);
        // NO_WRAP keeps the Base64 text on a single line.
        CacheManager.save("new_config_json", Base64.encodeToString(all, Base64.NO_WRAP));
        assertEquals(Arrays.asList(new NodeFailover.Node("节点一", "One", "one.example"),
                new NodeFailover.Node("节点二", "Two", "two.example")), NodeFailover.INSTANCE.nodes());

        // A failure reported to HostManager runs the check installed at start (unthrottled by any
        // earlier one in this JVM): it probes the current node, the local stand-in, and keeps it.
        Field lastCheck = NodeFailover.class.getDeclaredField("lastCheck");
        // setLong with a null target works because the field is static.
        lastCheck.setAccessible(true);
        lastCheck.setLong(null, 0L);
        // Clearing the log first makes sure the message waited for comes from this report.
        ShadowLog.clear();
        HostManager.getInstance().reportNetworkFailure();
        String ok = "current node ok: " + local;
        // Polls up to 200 times at 25 ms, about five seconds, because the check finishes while the
        // test thread sleeps.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("NodeFailover").stream().noneMatch(l -> l.msg.equals(ok)); i++) {
            Thread.sleep(25);
        }
        assertTrue(ShadowLog.getLogsForTag("NodeFailover").stream().anyMatch(l -> l.msg.equals(ok)));
        assertEquals(local, BuildCons.API_HOST_URL);

        // Saved before the switch so the finally block can put them back.
        String ws = BuildCons.WEB_SOCKET_URL, h5 = BuildCons.BQI_H5_URL;
        try {
            NodeFailover.INSTANCE.switchTo("two.example");
            // Each URL is built from the domain with its own subdomain: dncapi for the API, ws
            // plus the stream path for the websocket, h5 for the H5 site and m for the cached web
            // site.
            assertEquals("https://dncapi.two.example/", BuildCons.API_HOST_URL);
            assertEquals("https://ws.two.example/doopstream", BuildCons.WEB_SOCKET_URL);
            assertEquals("https://h5.two.example/", BuildCons.BQI_H5_URL);
            assertEquals("https://dncapi.two.example/", HostManager.getInstance().getFastestUrl());
            assertEquals("https://m.two.example/", ((HostBean) CacheManager.get("host_config")).getWeb_site());
        } finally {
            BuildCons.API_HOST_URL = local;
            BuildCons.WEB_SOCKET_URL = ws;
            BuildCons.BQI_H5_URL = h5;
            HostManager.getInstance().setFastestUrl(null);
            RetrofitUrlManager.getInstance().setGlobalDomain(local);
        }
    }
}
