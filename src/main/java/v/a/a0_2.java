/*
 * Keeps registries of objects that expose a long id through ref.a().c: one concurrent map sorted
 * by id and two concurrent hash maps, held by the shared instance e. The static helpers a and b
 * add or drop an object under that id. Nested class c reads a TLS session's cipher suite and first
 * certificates, logging at FINE through d when the peer is unverified.
 */
package v.a;

import java.security.cert.Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Holds maps of tracked objects keyed by their id.
 */
public final class a0_2 {

	public static final Logger d = Logger.getLogger(a0_2.class.getName());
	
	public static final a0_2 e = new a0_2();

	public final ConcurrentNavigableMap<Long, c0_2<Object>> a;
	
	public final ConcurrentMap<Long, c0_2<Object>> b;
	
	public final ConcurrentMap<Long, c0_2<Object>> c;

	/** Puts the object into the map under its id. */
	public static <T extends c0_2<?>> void a(Map<Long, T> map, T ref) {
		// put replaces any object already stored under the same id.
		c0_2<?> previous = map.put(ref.a().c, ref);
	}

	/** Removes the object's id from the map. */
	public static <T extends c0_2<?>> void b(Map<Long, T> map, T ref) {
		// Removing an id that is absent leaves the map unchanged.
		c0_2<?> previous = map.remove(ref.a().c);
	}

	public static final class b {
		public b(c sessionInfo) {
			if (sessionInfo == null) {
				throw null;
			}
		}
	}

	/** Reads the cipher suite and certificates of a TLS session without keeping them. */
	public static final class c {
		
		public c(SSLSession sslSession) {
			sslSession.getCipherSuite();
			Certificate[] localCertificates = sslSession.getLocalCertificates();
			if (localCertificates != null) {
				Certificate localCert = localCertificates[0];
			}
			try {
				// getPeerCertificates throws SSLPeerUnverifiedException when the peer's identity
				// was not verified, so that case is caught and logged and construction still
				// completes.
				Certificate[] peerCertificates = sslSession.getPeerCertificates();
				if (peerCertificates != null) {
					Certificate remoteCert = peerCertificates[0];
				}
			} catch (SSLPeerUnverifiedException e) {
				a0_2.d.log(Level.FINE, String.format("Peer cert not available for peerHost=%s", sslSession.getPeerHost()),
						e);
			}
		}
	}
	
	public a0_2() {
		new ConcurrentSkipListMap<>();
		a = new ConcurrentSkipListMap<>();
		b = new ConcurrentHashMap<>();
		c = new ConcurrentHashMap<>();
		new ConcurrentHashMap<>();
	}
}
