// Stands in for file_picker's FilePickerDelegate: it ends the pending call with a path or an error.
package filepicker;

public class FileResult {
    public ResultWrapper pendingResult;

    public FileResult(ResultWrapper pendingResult) {
        this.pendingResult = pendingResult;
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
