/*
 * Collects the settings, parameters and type mappings for one SOAP operation and turns them into a
 * ksoap2 serialization envelope. Setters and add methods return the builder for chaining. build()
 * creates a new envelope and new PropertyInfo objects on every call, so one builder can serve
 * repeated reads. SoapDataReader reads the action back and sends it with the call.
 */
package com.garvora.android.tool.soapdatareader;

import android.text.TextUtils;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class SoapEnvelopeBuilder implements ISoapEnvelopeBuilder {
    private ArrayList<MyPropertyInfo> mParams;
    private String mNameSpace;
    private String mMethod;
    private String mAction;
    private boolean mIsDotNet;
    /**
     * SOAP 1.1 unless version() is called.
     */
    private int mSoapEnvelopeVersion=SoapEnvelope.VER11;
    private ArrayList<MappingObjectInfo> mMappingObjectList;
    public SoapEnvelopeBuilder()
    {

    }
    public SoapEnvelopeBuilder version(int version)
    {
        mSoapEnvelopeVersion=version;
        return this;
    }

    public SoapEnvelopeBuilder nameSpace(String nameSpace)
    {
        mNameSpace=nameSpace;
        return this;
    }

    public SoapEnvelopeBuilder method(String method)
    {
        mMethod=method;
        return this;
    }

    public SoapEnvelopeBuilder action(String action)
    {
        mAction=action;
        return this;
    }
    public SoapEnvelopeBuilder dotnet(boolean dotnet)
    {
        this.mIsDotNet=dotnet;
        return this;
    }
    /**
     * Hands out an empty parameter record for callers to fill and pass to addProperty.
     */
    public MyPropertyInfo createProperty()
    {
        return new MyPropertyInfo();
    }
    public MappingObjectInfo createMappingObjectInfo()
    {
        return new MappingObjectInfo();
    }
    public SoapEnvelopeBuilder addProperty(String name,Object value)
    {
        return addProperty(null,name,value);
    }
    public SoapEnvelopeBuilder addProperty(String namespace,String name,Object value)
    {
        // The type comes from the value's runtime class, so addProperty("id", 5) records Integer;
        // a null value is typed as the generic object class.
        return addProperty(new MyPropertyInfo().nameSpace(namespace).name(name).type(value==null? PropertyInfo.OBJECT_CLASS:value.getClass()).value(value));
    }
    public SoapEnvelopeBuilder addProperty(MyPropertyInfo propertyInfo)
    {
        if(propertyInfo!=null)
        {
            if(mParams==null)
            {
                mParams=new ArrayList<>();
            }
            // MyPropertyInfo does not override equals, so only the same instance added twice is
            // skipped; two separate entries with equal contents are both sent.
            if(!mParams.contains(propertyInfo))
            {
                mParams.add(propertyInfo);
            }
        }
        return this;
    }

    public <T> SoapEnvelopeBuilder addMappingInfo(String name,Class<T> clazz)
    {
        return addMappingInfo(null,name,clazz);
    }
    public <T> SoapEnvelopeBuilder addMappingInfo(String namespace,String name,Class<T> clazz)
    {
        return addMappingInfo(new MappingObjectInfo<T>().nameSpace(namespace).name(name).type(clazz));
    }
    public <T> SoapEnvelopeBuilder addMappingInfo(MappingObjectInfo<T> info)
    {
        if(info!=null)
        {
            if(mMappingObjectList==null)
            {
                mMappingObjectList=new ArrayList<>();
            }
            // As with parameters, duplicates are detected by instance, not by contents.
            if(!mMappingObjectList.contains(info))
            {
                mMappingObjectList.add(info);
            }
        }
        return this;
    }
    @Override
    public String getNameSpace() {
        return mNameSpace;
    }

    @Override
    public String getMethod() {
        return mMethod;
    }

    @Override
    public String getAction() {
        return mAction;
    }

    @Override
    public SoapEnvelope build() {
        String nameSpace=getNameSpace();
        String method=getMethod();
        SoapObject soapObject=null;
        SoapSerializationEnvelope soapEnvelope=new SoapSerializationEnvelope(mSoapEnvelopeVersion);
        // False unless dotnet(true) is called, and copied onto each new envelope.
        soapEnvelope.dotNet=mIsDotNet;
        // A request object is created when either the namespace or the method is non-empty; with
        // both empty and no parameters, the outgoing object set below stays null.
        if(!TextUtils.isEmpty(nameSpace)||!TextUtils.isEmpty(method))
            soapObject=new SoapObject(nameSpace,method);
        if(mParams!=null&&mParams.size()>0)
        {
            // Parameters without a namespace and method still go into an anonymous SoapObject.
            if(soapObject==null)
            {
                soapObject=new SoapObject();
            }
            // Parameters are written in the order they were added.
            for(MyPropertyInfo property:mParams)
            {
                soapObject.addProperty(property.build());
            }
        }
        if(mMappingObjectList!=null&&mMappingObjectList.size()>0)
        {
            for(MappingObjectInfo mappingObjectInfo:mMappingObjectList)
            {
                // Each mapping links this namespace and element name to the given class when the
                // envelope serializes or parses.
                soapEnvelope.addMapping(mappingObjectInfo.mNameSpace,mappingObjectInfo.mName,mappingObjectInfo.mClass);
            }
        }
        soapEnvelope.setOutputSoapObject(soapObject);
        return soapEnvelope;
    }

    /**
     * Holds one parameter's namespace, name, type and value; build copies them into a fresh ksoap2
     * PropertyInfo each time.
     */
    private class MyPropertyInfo
    {
        private String mNameSpace;
        private String mName;
        private Class mType;
        private Object mValue;
        public MyPropertyInfo nameSpace(String nameSpace)
        {
            mNameSpace=nameSpace;
            return this;
        }
        public MyPropertyInfo name(String name)
        {
            mName=name;
            return this;
        }
        public MyPropertyInfo type(Class type)
        {
            mType=type;
            return this;
        }
        public MyPropertyInfo value(Object value)
        {
            mValue=value;
            return this;
        }
        public PropertyInfo build()
        {
            PropertyInfo info=new PropertyInfo();
            info.setNamespace(mNameSpace);
            info.setName(mName);
            info.setType(mType);
            info.setValue(mValue);
            return info;
        }
    }
    /**
     * Namespace, element name and class for one type mapping; the envelope build reads these
     * fields directly.
     */
    public class MappingObjectInfo<T>
    {
        private String mNameSpace;
        private String mName;
        private Class<T> mClass;
        public MappingObjectInfo nameSpace(String nameSpace)
        {
            mNameSpace=nameSpace;
            return this;
        }
        public MappingObjectInfo name(String name )
        {
            mName=name;
            return this;
        }
        public MappingObjectInfo type(Class<T> classObject)
        {
            mClass=classObject;
            return this;
        }
    }

}
