package callbacks;

import app.util.Task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.play.core.review.ReviewInfo;

import s5.i_2;

public final class ResponseCallback implements OnCompleteListener {
   public final int mode;
   public final PurchaseHolder holder;
   public final i_2 completer;

   public ResponseCallback(PurchaseHolder holder, i_2 completer, int mode) {
      super();
      this.mode = mode;
      this.holder = holder;
      this.completer = completer;
   }

   @Override
   public void onComplete(Task task) {
      // Mode 0 stores the task result only on success and leaves holder.result unchanged on
      // failure. Other modes clear holder.result before signalling completion.
      switch (this.mode) {
         case 0:
            boolean successful = task.isSuccessful();
            i_2 completer = this.completer;
            if (successful) {
               this.holder.result = (ReviewInfo) task.getResult();
               completer.d(true);
            } else {
               completer.d(false);
            }
            break;
         default:
            this.holder.result = null;
            boolean succeeded = task.isSuccessful();
            this.completer.d(succeeded);
      }

   }
}
