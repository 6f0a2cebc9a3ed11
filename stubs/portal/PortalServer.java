// Stand-in for the company portal (a server that can't be had here): an HTTPS server for www.portal.example that
// answers signin2.php, member.php and updateappuser.php from the member file members.txt beside this file.
// Settings (see pom.xml): portal.members, portal.keystore (its certificate), portal.hmackey (the key the app signs
// passwords with), portal.port (443 unless set). The host name reaches it through -Djdk.net.hosts.file.
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PortalServer {
	/** One line of the member file: userid|password|name|active (1 or 0)|deviceid. */
	public static class Member {
		public String userid, password, name, deviceid, firebaseid = "";
		public boolean active;
		public int signins;
	}

	public final Map<String, Member> members = new LinkedHashMap<String, Member>();
	private final byte[] hmacKey;
	private final HttpsServer server;

	public PortalServer(String memberFile, String keystore, String hmacKey, int port) throws IOException, GeneralSecurityException {
		for (String line : Files.readAllLines(Paths.get(memberFile))) {
			String[] f = line.split("\\|", -1);
			if (line.startsWith("#") || f.length < 5)
				continue;
			Member m = new Member();
			m.userid = f[0];
			m.password = f[1];
			m.name = f[2];
			m.active = f[3].equals("1");
			m.deviceid = f[4];
			members.put(m.userid, m);
		}
		this.hmacKey = hmacKey.getBytes(StandardCharsets.UTF_8);
		char[] pass = "portal-pass".toCharArray();
		KeyStore ks = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream(keystore)) {
			ks.load(in, pass);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		// The server binds only the loopback address, so only this machine reaches it, unlike a
		// public portal.
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/mccdata/loginmobile/signin2.php", handler(0));
		server.createContext("/mccdata/loginmobile/member.php", handler(1));
		server.createContext("/mccdata/updateappuser.php", handler(2));
		server.start();
	}

	/** Starts the portal with the settings given as system properties. */
	public static PortalServer start() throws IOException, GeneralSecurityException {
		return new PortalServer(System.getProperty("portal.members"), System.getProperty("portal.keystore"),
				System.getProperty("portal.hmackey"), Integer.getInteger("portal.port", 443));
	}

	public void stop() {
		server.stop(0);
	}

	private HttpHandler handler(final int page) {
		return new HttpHandler() {
			public void handle(HttpExchange x) throws IOException {
				String query = page == 1 ? x.getRequestURI().getRawQuery() : new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				String answer;
				synchronized (members) {
					answer = page == 0 ? signin(fields(query)) : page == 1 ? member(fields(query)) : update(fields(query));
				}
				System.out.println("portal: " + x.getRequestURI().getPath() + " -> " + answer);
				byte[] body = answer.getBytes(StandardCharsets.UTF_8);
				x.getResponseHeaders().set("Content-Type", "application/json");
				x.sendResponseHeaders(200, body.length);
				x.getResponseBody().write(body);
				x.close();
			}
		};
	}

	private static Map<String, String> fields(String s) {
		Map<String, String> m = new HashMap<String, String>();
		for (String pair : s == null ? new String[0] : s.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				m.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return m;
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private String hmacHex(String password) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(hmacKey, "HmacSHA256"));
			StringBuilder sb = new StringBuilder();
			for (byte b : mac.doFinal(password.getBytes(StandardCharsets.UTF_8)))
				sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The member with that id whose password's HMAC is pypassword, or null. */
	private Member known(Map<String, String> f) {
		Member m = members.get(f.get("userid"));
		return m != null && hmacHex(m.password).equals(f.get("pypassword")) ? m : null;
	}

	private String signin(Map<String, String> f) {
		for (String name : new String[] {"userid", "userpass", "mcurverno", "pypassword", "mapp"}) {
			if (!f.containsKey(name))
				return quote("Error");
		}
		Member m = known(f);
		if (m == null)
			return quote("Not Found");
		if (!m.active)
			return quote("Not Activated");
		m.signins++;
		return quote(m.name);
	}

	private String member(Map<String, String> f) {
		Member m = known(f);
		return m == null ? "[]" : "[{\"deviceid\":" + quote(m.deviceid) + "}]";
	}

	private String update(Map<String, String> f) {
		Member m = members.get(f.get("userid"));
		if (m == null || !f.containsKey("deviceid") || !f.containsKey("firebaseid"))
			return quote("Error");
		m.deviceid = f.get("deviceid");
		m.firebaseid = f.get("firebaseid");
		return quote("Updated");
	}
}
