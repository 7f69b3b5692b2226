// Stand-in for the game's native half (libpopfarm): a Robolectric shadow of
// PSAppUtils.nativePayForProductResult that records and prints each result the game receives.
package gamehost;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cocos2dx.exten.PSAppUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PSAppUtils.class)
public class NativeGame {
	/** Each result as "err pid", oldest first. */
	public static final List<String> received = new CopyOnWriteArrayList<>();

	@Implementation
	protected static void nativePayForProductResult(int err, String pid) {
		// Records only; the game's native handling never runs.
		received.add(err + " " + pid);
		System.out.println("game received: " + err + " " + pid);
	}

	public static String last() {
		return received.isEmpty() ? null : received.get(received.size() - 1);
	}
}
