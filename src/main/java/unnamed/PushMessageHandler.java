/*
 * Retries push-state sync requests posted to a looper, and stops a key after ten retries. A
 * message with what 19 carries the sync key in obj and a state ordinal in arg1. Under a lock on
 * the store class, the handler checks the key's retry record and, if the matching state's status
 * is still "syncing", sends it again through the owning service. It then bumps the retry count.
 * Other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xiaomi.mipush.sdk.at;
import com.xiaomi.mipush.sdk.e;

public class PushMessageHandler extends Handler {
    /**
     * Service whose context locates the store and whose sync routine performs each retry.
     */
    public final MessengerService owner;

    public PushMessageHandler(MessengerService messengerService, Looper looper) {
        super(looper);
        this.owner = messengerService;
    }

    @Override
    public void dispatchMessage(Message message) {
        switch (message.what) {
            case 19:
                String syncKey = (String) message.obj;
                // Locking the class serializes the read, check and increment with other code
                // synchronized on the same class, so two messages for one key cannot both pass the
                // limit on a stale count.
                synchronized (SyncStateStore.class) {
                    // Keys with no retry record are dropped without any sync or count change.
                    if (SyncStateStore.getInstance(MessengerService.getContext(this.owner)).hasRetryRecord(syncKey)) {
                        // stop retrying after ten attempts
                        if (SyncStateStore.getInstance(MessengerService.getContext(this.owner)).getRetryCount(syncKey) >= 10) {
                            // The record is cleared and no increase follows, so later messages for
                            // this key fall into the no-record case.
                            SyncStateStore.getInstance(MessengerService.getContext(this.owner)).clearRetryRecord(syncKey);
                            return;
                        }
                        at disablePush = at.DISABLE_PUSH;
                        // arg1 must hold the ordinal of one of these constants. The chain tests
                        // them in order and sends at most one, and only when the store still marks
                        // that state as syncing.
                        if (disablePush.ordinal() == message.arg1 && "syncing".equals(SyncStateStore.getInstance(MessengerService.getContext(this.owner)).getSyncStatus(disablePush))) {
                            MessengerService.syncPushState(this.owner, syncKey, disablePush, true, null);
                        } else {
                            at enablePush = at.ENABLE_PUSH;
                            if (enablePush.ordinal() == message.arg1 && "syncing".equals(SyncStateStore.getInstance(MessengerService.getContext(this.owner)).getSyncStatus(enablePush))) {
                                MessengerService.syncPushState(this.owner, syncKey, enablePush, true, null);
                            } else {
                                at uploadHuaweiToken = at.UPLOAD_HUAWEI_TOKEN;
                                if (uploadHuaweiToken.ordinal() == message.arg1 && "syncing".equals(SyncStateStore.getInstance(MessengerService.getContext(this.owner)).getSyncStatus(uploadHuaweiToken))) {
                                    // The three upload states send false and extras built for
                                    // their own kind, while the two push toggles send true and no
                                    // extras.
                                    MessengerService service = this.owner;
                                    MessengerService.syncPushState(service, syncKey, uploadHuaweiToken, false, ExtrasBuilder.buildExtras(MessengerService.getContext(service), e.ASSEMBLE_PUSH_HUAWEI));
                                } else {
                                    at uploadFcmToken = at.UPLOAD_FCM_TOKEN;
                                    if (uploadFcmToken.ordinal() == message.arg1 && "syncing".equals(SyncStateStore.getInstance(MessengerService.getContext(this.owner)).getSyncStatus(uploadFcmToken))) {
                                        MessengerService service = this.owner;
                                        MessengerService.syncPushState(service, syncKey, uploadFcmToken, false, ExtrasBuilder.buildExtras(MessengerService.getContext(service), e.ASSEMBLE_PUSH_FCM));
                                    } else {
                                        at uploadCosToken = at.UPLOAD_COS_TOKEN;
                                        if (uploadCosToken.ordinal() == message.arg1 && "syncing".equals(SyncStateStore.getInstance(MessengerService.getContext(this.owner)).getSyncStatus(uploadCosToken))) {
                                            MessengerService service = this.owner;
                                            MessengerService.syncPushState(service, syncKey, uploadCosToken, false, ExtrasBuilder.buildExtras(MessengerService.getContext(service), e.ASSEMBLE_PUSH_COS));
                                        } else {
                                            at uploadFtosToken = at.UPLOAD_FTOS_TOKEN;
                                            if (uploadFtosToken.ordinal() == message.arg1 && "syncing".equals(SyncStateStore.getInstance(MessengerService.getContext(this.owner)).getSyncStatus(uploadFtosToken))) {
                                                MessengerService service = this.owner;
                                                MessengerService.syncPushState(service, syncKey, uploadFtosToken, false, ExtrasBuilder.buildExtras(MessengerService.getContext(service), e.ASSEMBLE_PUSH_FTOS));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs whenever the count was under ten, even if no state matched. For
                        // example, a count of 9 triggers one last sync and becomes 10, and the
                        // next message clears the record.
                        SyncStateStore.getInstance(MessengerService.getContext(this.owner)).increaseRetryCount(syncKey);
                    }
                }
        }
    }
}
