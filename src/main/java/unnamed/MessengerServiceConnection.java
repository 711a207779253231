/*
 * Tracks the bind state of a MessengerService. On connect, while holding the service's monitor, it
 * stores a Messenger over the binder, clears the binding flag, sends every message queued while
 * unconnected, and then empties that queue. On disconnect it drops the messenger.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.List;

public class MessengerServiceConnection implements ServiceConnection {
    public final MessengerService service;

    public MessengerServiceConnection(MessengerService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (service) {
            MessengerService.setMessenger(service, new Messenger(iBinder));
            MessengerService.setBinding(service, false);
            
            // send the messages queued while the service was not connected
            for (Message msg : (List<Message>) MessengerService.getPendingMessages(service)) {
                try {
                    MessengerService.getMessenger(service).send(msg);
                } catch (RemoteException e) {
                    // A failed send is logged and the loop moves on; the failed message is still
                    // removed by the clear below.
                    Logger.logException(e);
                }
            }
            
            MessengerService.getPendingMessages(service).clear();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // With the messenger null and binding false, the service is left marked as neither
        // connected nor binding.
        MessengerService.setMessenger(service, null);
        MessengerService.setBinding(service, false);
    }
}
