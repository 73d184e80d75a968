/*
 * Base for ksoap2-serializable data classes. At construction it reflects over the runtime class's
 * own declared fields and maps each @SoapIndex value to its field. It fails fast on any field that
 * carries neither @SoapIndex nor @SoapIgnore. The KvmSerializable methods shown return null or 0,
 * or do nothing, and never read that map.
 */
package com.garvora.android.tool.soapdatareader.data;

import com.garvora.android.tool.soapdatareader.annotation.SoapIgnore;
import com.garvora.android.tool.soapdatareader.annotation.SoapIndex;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class SoapKvmSerializable implements KvmSerializable {

    /**
     * Maps each index to its field; stays null when the class declares no fields.
     */
    private HashMap<Integer, Field> mMaps;

    public SoapKvmSerializable() {
        // getClass() is the runtime class and getDeclaredFields covers only that class's own
        // fields, so for a subclass instance neither inherited fields nor mMaps are scanned.
        Field[] fields = this.getClass().getDeclaredFields();
        if (fields == null || fields.length <= 0) {
            return;
        }
        mMaps = new HashMap<>();
        for (Field field : fields) {
            SoapIndex index = field.getAnnotation(SoapIndex.class);
            SoapIgnore ignore = field.getAnnotation(SoapIgnore.class);
            // @SoapIndex is checked first, so a field with both annotations is still mapped.
            if (index == null) {
                if (ignore == null) {
                    throw new RuntimeException("Field '" + field.getName() + "' has not assign @SoapIndex");
                }
            } else {
                // A repeated index replaces the field stored earlier, so the field visited last
                // keeps that index.
                this.mMaps.put(index.index(), field);
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
