// Stands in for a shrunk helper class merged by R8: WorkManager's launchFuture and the purchases SDK's product mapper.
package helpers;

import java.util.ArrayList;
import java.util.List;

import futures.FutureResult;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class JsonEncoder {
    public static FutureResult launchFuture(CoroutineContext context, Function2 block) {
        FutureResult result = new FutureResult();
        Deferred deferred = BuildersKt.async(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                result.future.complete(deferred.getCompleted());
            } else {
                // A cancelled coroutine completes the future exceptionally with its
                // CancellationException here, while WorkManager's launchFuture marks the future
                // cancelled instead.
                result.future.completeExceptionally(cause);
            }
            return Unit.INSTANCE;
        });
        return result;
    }

    public static List toProducts(billing2.ProductRegistry registry) {
        String identifier = registry.productInfo().identifier();
        List products = new ArrayList();
        if (registry.basePlans.isEmpty()) {
            products.add(identifier);
        }
        for (String basePlan : registry.basePlans) {
            products.add(identifier + ":" + basePlan);
        }
        return products;
    }
}
