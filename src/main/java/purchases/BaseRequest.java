package purchases;

import t5.h2_2;
import t5.i2_2;

public abstract class BaseRequest implements Runnable {
    public abstract l6.c0_2 execute();

    public abstract void onResult(l6.c0_2 response);

    public abstract void onError(h2_2 error);

    @Override
    public void run() {
        l6.c0_2 response;
        try {
            response = execute();
            response.a();
        } catch (RuntimeException e) {
            onError(new h2_2(i2_2.NetworkError, e.getMessage()));
            return;
        }
        onResult(response);
    }
}
