/*
 * Reads a JSON file from the app's private resource folder, parses it into a
 * FunctionSmsTelAppstoreVo, and opens its Android address with an ACTION_VIEW intent through the
 * application's main activity. The file name is fixed at construction, and startFunctions does all
 * the work. Any failure is printed and swallowed.
 */
package cn.cyrenia.vertify.activity.free.function;

import android.content.Intent;
import android.net.Uri;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.free.FunctionSmsTelAppstoreVo;

public class FunctionAppstore {
    private FunctionSmsTelAppstoreVo appstoreVo;
    private String fileName;

    public FunctionAppstore(String fileName) {
        this.fileName = fileName;
    }

    public void startFunctions() {
        try {
            String dataStr = SDFileUtils.readFileSD(
                    HQCHApplication.instance.getAppPrivateFolderResourceDir()
                            + "/" + fileName);
            appstoreVo = JsonParserUtil.parseJson2Vo(dataStr, FunctionSmsTelAppstoreVo.class);

            if (appstoreVo.getData_addr_android().startsWith("http://") || appstoreVo.getData_addr_android().startsWith("https://")) {
                Uri uri = Uri.parse(appstoreVo.getData_addr_android());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The launch goes through the static main activity, so it must be set when this
                // runs.
                HQCHApplication.mainActivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
