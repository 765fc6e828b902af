/*
 * Callback typed as Object whose parse Type can be supplied directly, because a direct subclass of
 * it resolves none itself.
 */
package app.http;

import java.lang.reflect.Type;

public abstract class ObjectCallback extends TypeCallback<Object> {
     public ObjectCallback(Type type)
     {
         super();
         // This runs after super() has already set type, which is null for a direct subclass, so
         // the given Type replaces it.
         this.type = type;
     }

     public ObjectCallback()
     {
         super();
     }
 }
