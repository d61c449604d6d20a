/*
 * Reports the outcome of a task to a Flutter method-channel result as a boolean, with mode
 * selecting the behavior. In mode 0, a successful task's ReviewInfo is stored in the shared holder
 * before true is sent. Any other mode clears the holder first.
 */
package callbacks;

import app.util.Task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.play.core.review.ReviewInfo;

import io.flutter.plugin.common.MethodChannel.Result;

public final class ResponseCallback implements OnCompleteListener {
   public final int mode;
   public final PurchaseHolder holder;
   public final Result completer;

   public ResponseCallback(PurchaseHolder holder, Result completer, int mode) {
      super();
      this.mode = mode;
      this.holder = holder;
      this.completer = completer;
   }

   @Override
   public void onComplete(Task task) {
      switch (this.mode) {
         case 0:
            boolean successful = task.isSuccessful();
            Result completer = this.completer;
            if (successful) {
               this.holder.result = (ReviewInfo) task.getResult();
               completer.success(true);
            } else {
               completer.success(false);
            }
            break;
         default:
            // The holder is cleared before reporting, whether or not the task succeeded.
            this.holder.result = null;
            boolean succeeded = task.isSuccessful();
            this.completer.success(succeeded);
      }

   }
}
