/*
 * Runnable that, when run, makes a single static call into the push library.
 */
package unnamed;

import com.xiaomi.push.dk;

public final class PushInitTask implements Runnable {

	@Override
	public void run() {
		dk.a(com.xiaomi.mipush.sdk.b.a());
	}
}
