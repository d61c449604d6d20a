// Stands in for file_picker's FilePickerDelegate: it ends the pending call with a path or an error; a is its activity, h the bytes to save, i and j the save's file name and type.
package filepicker;

public class FileResult {
    public ResultWrapper pendingResult;
    public android.app.Activity a;
    public byte[] h;
    public String i;
    public String j;

    public FileResult(ResultWrapper pendingResult) {
        this.pendingResult = pendingResult;
    }

    public FileResult(ResultWrapper pendingResult, android.app.Activity activity, byte[] bytes, String fileName, String type) {
        this(pendingResult);
        this.a = activity;
        this.h = bytes;
        this.i = fileName;
        this.j = type;
    }

    public void deliver(String path) {
        pendingResult.success(path);
        pendingResult = null;
    }

    public void fail(String code, String message) {
        pendingResult.error(code, message, null);
        pendingResult = null;
    }
}
