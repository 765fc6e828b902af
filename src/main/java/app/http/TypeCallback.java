/*
 * Base callback that records, at construction, the Type a response is parsed into, taken from the
 * generic argument of its subclass.
 */
package app.http;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * description: 带类型的请求回调
 */
public abstract class TypeCallback<T> implements ResponseListener<T> {
     public Type type;

     public TypeCallback()
     {
         super();
         this.type = resolveCallbackType(this.getClass());
     }
     /**
      * Only the immediate superclass is read. For new TypeCallback<List<String>>(){} it returns
      * List<String> in Gson's canonical form. A subclass of a plain class, such as ObjectCallback,
      * gets null. Errors are printed and also give null.
      */
     public static Type resolveCallbackType(Class<?> subClass)
     {
         try {
             Type superClass = subClass.getGenericSuperclass();

             if (superClass instanceof Class)
             {
                 return null;
             }
             Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];

             return $Gson$Types.canonicalize(type);
         }
         catch (Exception e)
         {
             e.printStackTrace();
         }
         return null;
     }
 }
