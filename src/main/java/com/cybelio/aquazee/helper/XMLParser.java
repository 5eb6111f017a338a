package com.cybelio.aquazee.helper;

import android.content.Context;

import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.GlobalApplication;
import com.cybelio.aquazee.model.StyleXML;
import com.cybelio.coreapp.helper.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * The style settings file behind StyleSetting, kept in the app's private storage
 * (files/style-setting.xml). One element per screen that has a style:
 * <pre>
 * &lt;styles&gt;
 *     &lt;style screen="NEWS_SCREEN" type="STYLE_6"/&gt;
 * &lt;/styles&gt;
 * </pre>
 * screen is an AppConstant.SCREEN_NAME, type an AppConstant.STYLE_TYPE. The theme assets
 * (theme/theme-N.xml) and the file kept on the server have the same format.
 */
public class XMLParser {
    private static final String TAG = XMLParser.class.getSimpleName();
    private static final String FILE_NAME = "style-setting.xml";

    /**
     * True while the settings file holds no style, i.e. no style has been saved yet. Set on every
     * read and write of the file.
     */
    public boolean isEmpty = true;

    private File fileSetting = new File(GlobalApplication.getAppContext().getFilesDir(), FILE_NAME);

    public XMLParser() {
        readDocument();
    }

    public File getFileSetting() {
        return fileSetting;
    }

    public AppConstant.STYLE_TYPE loadStyleByScreen(AppConstant.SCREEN_NAME screen) {
        Element style = findStyle(readDocument(), screen);
        if (style == null)
            return AppConstant.STYLE_TYPE.NONE;
        try {
            return AppConstant.STYLE_TYPE.valueOf(style.getAttribute("type"));
        } catch (IllegalArgumentException e) {
            return AppConstant.STYLE_TYPE.NONE;
        }
    }

    public void saveStyle(StyleXML styleXML) {
        Document document = readDocument();
        Element style = findStyle(document, styleXML.screen);
        if (style == null) {
            style = document.createElement("style");
            style.setAttribute("screen", styleXML.screen.name());
            document.getDocumentElement().appendChild(style);
        }
        style.setAttribute("type", styleXML.type.name());
        writeDocument(document);
    }

    public void resetXML() {
        fileSetting.delete();
        isEmpty = true;
    }

    /**
     * Replaces the settings file with the given one (e.g. downloaded from the server).
     */
    public boolean synchrony(File file) {
        try {
            return synchrony(new FileInputStream(file));
        } catch (IOException e) {
            Logger.d(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Replaces the settings file with the styles read from the stream, which is closed. Returns
     * false, leaving the file as it was, when the stream is not a styles document.
     */
    public boolean synchrony(InputStream inputStream) {
        try {
            Document document = parse(inputStream);
            if (!"styles".equals(document.getDocumentElement().getTagName()))
                return false;
            return writeDocument(document);
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
            return false;
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public InputStream getInputStreamFromAssetFile(Context context, String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            Logger.d(TAG, e.getMessage());
            return null;
        }
    }

    private Document parse(InputStream inputStream) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
    }

    /**
     * The settings file, or an empty styles document when there is none (or it can't be read).
     */
    private Document readDocument() {
        Document document = null;
        if (fileSetting.exists()) {
            try (InputStream inputStream = new FileInputStream(fileSetting)) {
                document = parse(inputStream);
            } catch (Exception e) {
                Logger.d(TAG, e.getMessage());
            }
        }
        if (document == null) {
            try {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            document.appendChild(document.createElement("styles"));
        }
        isEmpty = document.getElementsByTagName("style").getLength() == 0;
        return document;
    }

    private boolean writeDocument(Document document) {
        try {
            TransformerFactory.newInstance().newTransformer()
                    .transform(new DOMSource(document), new StreamResult(fileSetting));
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
            return false;
        }
        isEmpty = document.getElementsByTagName("style").getLength() == 0;
        return true;
    }

    private Element findStyle(Document document, AppConstant.SCREEN_NAME screen) {
        NodeList styles = document.getElementsByTagName("style");
        for (int i = 0; i < styles.getLength(); i++) {
            Element style = (Element) styles.item(i);
            if (screen.name().equals(style.getAttribute("screen")))
                return style;
        }
        return null;
    }
}
