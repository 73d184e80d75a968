/*
 * Turns a SOAP response body into instances of the model class by reflection. onReadData walks the
 * body recursively, and for every nested object whose element name equals the tag it builds one
 * model and adds it to the reader. Building groups the object's children by name and matches them
 * to the model's public fields or their SerializedName values. Text values are converted by
 * getData and nested objects by recursion, and MyObject collects every match per field. MyObject
 * then creates the instance and assigns a single value, an array or the collected list, depending
 * on the field's type.
 */
package com.garvora.android.tool.soapdatareader;

import android.text.TextUtils;

import com.cyneno.android.tool.JSON;
import com.cyneno.android.tool.data.annotations.DateFormat;
import com.cyneno.android.tool.data.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SoapModelAdapter<M> extends BaseReaderAdapter {
    private String mTag;
    private Class<M> mClass;
    public SoapModelAdapter(String tag,Class<M> clazz)
    {
        this.mTag=tag;
        mClass=clazz;
    }

    @Override
    public void onReadData(SoapDataReader reader,SoapEnvelope soapEnvelope) {
        // The body is taken as the root SoapObject; only its children's names are compared with
        // the tag, never its own.
        SoapObject soapObject= (SoapObject) soapEnvelope.bodyIn;
        extractSoapObject(soapObject,mTag);
    }
    private void extractSoapObject(SoapObject soapObject,String tag)
    {
        if(soapObject==null)
            return;
        int count=soapObject.getPropertyCount();
        // Children are visited in order, so models are added in document order; a body holding a
        // list with three tag elements adds three models.
        for(int i=0;i<count;i++)
        {
            PropertyInfo info=soapObject.getPropertyInfo(i);
            Object data=info.getValue();
            // A matching element is converted and not searched further, so a tag element nested
            // inside another match is not found separately; values that are not objects are
            // skipped.
            if(info.name.equals(tag)&&isSoapObject(data))
            {
                extractData((SoapObject) data);
            }else if(isSoapObject(data))
            {
                extractSoapObject((SoapObject) info.getValue(),tag);
            }
        }
    }
    private void extractData(SoapObject data)
    {
        M result= extractData(data,mClass);
        // Null means no field received a value, and nothing is added.
        if(result!=null)
        {
            addData(result);
        }
    }
    /**
     * This M shadows the class parameter, so the same routine builds nested field types.
     */
    private <M> M extractData(SoapObject data,Class<M> clazz)
    {
        M instace=null;
        MyObject myObject=new MyObject<M>(clazz);
        List<Field> fields=myObject.fields();
        if(fields!=null){
            // Children are grouped by element name, so repeated elements feed one field as several
            // values.
            HashMap<String,List<PropertyInfo>> map=mapInfo(data);
            if(!map.isEmpty())
            {
                for(Field field:fields)
                {
                    String name=myObject.getFieldName(field);
                    Class fieldClass=field.getType();
                    // For arrays and collections the conversion target is the element type:
                    // String[] gives String, and List<Integer> gives Integer through the first
                    // type argument.
                    if(fieldClass.isArray())
                    {
                        fieldClass=fieldClass.getComponentType();
                    }else if(isIterable(fieldClass))
                    {
                        Class genericClass=(Class)((ParameterizedType)field.getGenericType()).getActualTypeArguments()[0];
                        // Creating a one-element array of the generic class and reading its
                        // component type yields that same class.
                        Object clz=Array.newInstance(genericClass,1);
                        Object compont=((Class)clz.getClass()).getComponentType();
                        fieldClass=(Class) compont;
                    }
                    if(map.containsKey(name))
                    {
                        for(PropertyInfo info:map.get(name))
                        {
                            Object value=info.getValue();
                            if(value==null)
                                continue;
                            Object instance=null;
                            // Text values are converted against the field's element class and
                            // SoapObject values are built recursively into it; values of any other
                            // type are ignored.
                            if(SoapPrimitive.class.isAssignableFrom(value.getClass()))
                            {
                                instance=getData(value.toString(),new MyClass(fieldClass,field));
                            }else if(SoapObject.class.isAssignableFrom(value.getClass()))
                            {
                                instance=extractData((SoapObject)value,fieldClass);
                            }

                            // A failed conversion adds nothing for that value.
                            if(instance!=null)
                                myObject.put(field,instance);
                        }
                    }
                }
            }
            // Runs even when nothing matched, and in that case returns null.
            instace=(M) myObject.build();
        }
        return instace;
    }
    /**
     * Pairs a target class with the field being filled so getData can read that field's
     * annotations; without a field there are none.
     */
    class MyClass<G>
    {

        private Class<G> mClass;
        private Field mField;
        MyClass(Class<G> gClass)
        {
            this(gClass,null);
        }
        MyClass(Class<G> gClass,Field field)
        {
            mClass=gClass;
            mField=field;
        }
        public <E extends Annotation> E getAnnotation(Class<E> annotationClass)
        {
            if(mField!=null)
            {
                return mField.getAnnotation(annotationClass);
            }
            return null;
        }
    }

    class MyObject<M>
    {
        private List<Field> mFields;
        private Class<M> mClass;
        /**
         * All converted values per field, in arrival order; null until the first put.
         */
        private HashMap<Field,List> mValues;
        MyObject(Class<M> clazz)
        {
            mClass=clazz;
            initFields();
        }
        private void initFields()
        {
            // getFields returns public fields only, including inherited ones, so private or
            // protected fields are never filled.
            Field[] fields=mClass.getFields();
            if(fields!=null)
            mFields= Arrays.asList(fields);
        }
        public List<Field> fields()
        {
            return mFields;
        }
        /**
         * The SerializedName value, when present, replaces the Java field name as the element name
         * to match.
         */
        public String getFieldName(Field field)
        {
            String name=field.getName();
            SerializedName sn=field.getAnnotation(SerializedName.class);
            if(sn!=null)
            {
                name=sn.value();
            }
            return name;
        }
        public MyObject<M> put(Field field,Object value)
        {
            if(field!=null&&value!=null)
            {
                if(mValues==null)
                {
                    mValues=new HashMap<>();
                }
                ArrayList list=(ArrayList) mValues.get(field);
                if(list==null)
                {
                    list=new ArrayList();
                    mValues.put(field,list);
                }
                list.add(value);
            }
            return this;
        }
        public M build()
        {
            M instance=null;
            // No collected values means no instance; newInstance needs an accessible no-argument
            // constructor.
            if(mValues!=null)
            {
                try{
                    instance=mClass.newInstance();
                    if(!mValues.isEmpty())
                    {
                        for(Field key:mValues.keySet())
                        {
                            // The declared type picks the shape: Iterable types receive the
                            // ArrayList itself, so the field must accept an ArrayList; arrays get
                            // a new array of the element type; anything else gets the first value,
                            // and later ones are dropped.
                            Class clazz=key.getType();
                            List values=mValues.get(key);
                            Object value=values;
                            if(value!=null&&!values.isEmpty())
                            {
                                if(!isIterable(clazz))
                                {
                                    if(clazz.isArray())
                                    {
                                        Class compontClass=clazz.getComponentType();
                                        // Three collected strings for a String[] field produce a
                                        // String[3] in the same order; for an int[] field
                                        // Array.set unboxes each Integer.
                                        Object arr=Array.newInstance(compontClass,values.size());
                                        for(int i=0;i<values.size();i++)
                                        {
                                            Array.set(arr,i,values.get(i));
                                        }
                                        value=arr;
                                    }else
                                    {
                                        value=values.get(0);
                                    }
                                }
                                key.set(instance,value);

                            }
                        }
                    }

                }catch (InstantiationException ie)
                {
                    // A failed newInstance leaves the result null; an IllegalAccessException from
                    // a field set returns the instance filled so far.
                    ie.printStackTrace();
                }catch (IllegalAccessException ae)
                {
                    ae.printStackTrace();
                }
            }
            return instance;
        }
    }
    private HashMap<String,List<PropertyInfo>> mapInfo(SoapObject soapObject)
    {
        // Keys are element names, and each list keeps the children in document order; a name seen
        // twice appends to the same list.
        HashMap<String,List<PropertyInfo>> map=new HashMap<>();
        if(soapObject!=null)
        {
            int count=soapObject.getPropertyCount();
            for(int i=0;i<count;i++)
            {
                PropertyInfo info=soapObject.getPropertyInfo(i);
                String name=info.getName();
                ArrayList arrayList=null;
                if(map.containsKey(name))
                {
                    arrayList=(ArrayList) map.get(name);
                }else{
                    arrayList=new ArrayList();
                    map.put(name,arrayList);
                }
                arrayList.add(info);
            }
        }

        return map;
    }
    private boolean isPrimitive(Class clazz)
    {
        // String counts as primitive here, so text can target String fields in getData.
        if(clazz.equals(byte.class)||clazz.equals(Byte.class)
                ||clazz.equals(short.class)||clazz.equals(Short.class)
                ||clazz.equals(int.class)||clazz.equals(Integer.class)
                ||clazz.equals(long.class)||clazz.equals(Long.class)
                ||clazz.equals(float.class)||clazz.equals(Float.class)
                ||clazz.equals(double.class)||clazz.equals(Double.class)
                ||clazz.equals(boolean.class)||clazz.equals(Boolean.class))
        {
            return true;
        }else if(clazz.equals(String.class))
        {
            return true;
        }
        return false;
    }
    private boolean isString(Class clazz)
    {
        if(clazz.equals(String.class))
        {
            return true;
        }
        return false;
    }
    private boolean isByte(Class clazz)
    {
        if(clazz.equals(byte.class)||clazz.equals(Byte.class))
            return true;
        return false;
    }
    private boolean isShort(Class clazz)
    {
        if(clazz.equals(short.class)||clazz.equals(Short.class))
            return true;
        return false;
    }
    private boolean isInteger(Class clazz)
    {
        if(clazz.equals(int.class)||clazz.equals(Integer.class))
            return true;
        return false;
    }
    private boolean isLong(Class clazz)
    {
        if(clazz.equals(long.class)||clazz.equals(Long.class))
            return true;
        return false;
    }
    private boolean isFloat(Class clazz)
    {
        if(clazz.equals(Float.class)||clazz.equals(float.class))
            return true;
        return false;
    }
    private boolean isDouble(Class clazz)
    {
        if(clazz.equals(Double.class)||clazz.equals(double.class))
            return true;
        return false;
    }
    private boolean isBoolean(Class clazz)
    {
        if(clazz.equals(Boolean.class)||clazz.equals(boolean.class))
            return true;
        return false;
    }
    private boolean isIterable(Class value)
    {
        // Any class implementing Iterable, List and Set included, takes the collection path.
        if(Iterable.class.isAssignableFrom(value)) {
            return true;
        }
        return false;
    }
    private boolean isSoapObject(Object object)
    {
        if(object!=null&&object instanceof SoapObject)
            return true;
        return false;
    }
    /**
     * Converts one text value to the field's element type and returns null for any type it does
     * not handle, such as Date without a DateFormat annotation.
     */
    private <E> E getData(Object value,MyClass<E> fieldClass)
    {
        Class clazz=null;
        if(fieldClass!=null)
        {
            clazz=fieldClass.mClass;
        }
        if(value!=null&&clazz!=null)
        {
            Class<?> dataClass=value.getClass();
            // Values passed from extractData are strings from SoapPrimitive.toString, so they pass
            // this check.
            if(isPrimitive(dataClass))
            {
                DateFormat datFormatAnnotation=fieldClass.getAnnotation(DateFormat.class);
                // Date handling applies only when the field carries DateFormat and targets String,
                // long/Long or Date; other targets fall through to plain conversion.
                if(datFormatAnnotation!=null)
                {
                    if(isString(clazz)||(isLong(clazz))||clazz.equals(Date.class))
                    {
                        SimpleDateFormat simpleDateFormat=fromDateFormatAnnotation(datFormatAnnotation);
                        if(simpleDateFormat!=null){
                            Long mTime=null;
                            // A string is parsed with the annotation's pattern into epoch
                            // milliseconds; any other value is read as a millisecond count.
                            if(dataClass.equals(String.class))
                            {
                                try {
                                    mTime=simpleDateFormat.parse(JSON.toString(value)).getTime();
                                } catch (ParseException e) {
                                    // On a parse error mTime stays null and the value falls
                                    // through to the plain conversion below.
                                    e.printStackTrace();
                                }
                            }else{
                                mTime= JSON.toLong(value);
                            }
                            if(mTime!=null){
                                Date myDate=new Date(mTime);
                                // A String target gets the parsed time reformatted in the same
                                // pattern, a Long target the milliseconds, and a Date target the
                                // Date.
                                if(isString(clazz))
                                    return (E) simpleDateFormat.format(myDate);
                                else if(isLong(clazz))
                                    return (E) mTime;
                                else if(clazz.equals(Date.class))
                                    return (E) myDate;
                            }
                        }
                    }
                }
                // Plain conversion covers the boxed and primitive numeric types, boolean, String
                // and Object; an Object field receives the raw value unchanged.
                if(isPrimitive(clazz)||clazz.equals(Object.class))
                {
                    if(isByte(clazz))
                    {
                        return (E) JSON.toByte(value);
                    }else if(isShort(clazz))
                        return (E) JSON.toShort(value);
                    else if(isInteger(clazz))
                        return (E) JSON.toInteger(value);
                    else if(isLong(clazz))
                        return (E) JSON.toLong(value);
                    else if(isFloat(clazz))
                        return (E) JSON.toFloat(value);
                    else if(isDouble(clazz))
                        return (E) JSON.toDouble(value);
                    else if(isBoolean(clazz))
                        return (E) JSON.toBoolean(value);
                    else if(clazz.equals(String.class))
                        return (E) JSON.toString(value);
                    else if(clazz.equals(Object.class))
                        return (E) value;
                }
            }
        }
        return null;
    }
    private SimpleDateFormat fromDateFormatAnnotation(DateFormat anno)
    {
        if(anno!=null)
        {
            String formatAnno=anno.format();
            String timezoneAnno=anno.timezone();
            String langAnno=anno.lang();
            String countryAnno=anno.country();
            // An empty pattern turns date handling off by returning null.
            if(!TextUtils.isEmpty(formatAnno)) {
                TimeZone mTimeZone=null;
                if(TextUtils.isEmpty(timezoneAnno))
                {
                    mTimeZone=TimeZone.getDefault();
                }else{
                    // Timezone IDs that TimeZone.getTimeZone does not know resolve to GMT.
                    mTimeZone=TimeZone.getTimeZone(timezoneAnno);
                }
                Locale mlocal=null;
                // The default locale is used only when language and country are both empty;
                // otherwise both are passed to Locale, even if one of them is empty.
                if(TextUtils.isEmpty(langAnno)&&TextUtils.isEmpty(countryAnno))
                {
                    mlocal=Locale.getDefault();
                }else{
                    mlocal=new Locale(langAnno,countryAnno);
                }
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat(formatAnno,mlocal);
                simpleDateFormat.setTimeZone(mTimeZone);
                return simpleDateFormat;
            }
        }
        return null;
    }
}
