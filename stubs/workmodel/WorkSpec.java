// Stands in for WorkManager's WorkSpec: WORK_INFO_MAPPER turns query rows into WorkInfos.
package workmodel;

import java.util.ArrayList;
import java.util.List;

public final class WorkSpec {
    public static final Mapper WORK_INFO_MAPPER = input -> {
        List<androidx.work.WorkInfo> infos = new ArrayList<>();
        for (Object[] row : (List<Object[]>) input) {
            infos.add(new androidx.work.WorkInfo((String) row[0], app.util2.BillingSupport.toWorkInfoState((Integer) row[1])));
        }
        return infos;
    };
}
