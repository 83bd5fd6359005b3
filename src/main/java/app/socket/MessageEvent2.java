/*
 * Holds a message's data, id and origin URI in final fields and compares events by value. equals
 * and hashCode both use all three fields, with two nulls counted as equal, so equal events hash
 * alike and can be used as map or set keys.
 */
package app.socket;

import java.net.URI;
import java.util.Objects;

public class MessageEvent2
 {
     public MessageEvent2(
    String data,
      String id,
    URI origin)
    {
        super();
         this.data = data;
         this.id = id;
         this.origin = origin;
    }
    
    @Override
    public boolean equals
    (Object other)
    {
        if (this == other) 
        {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals a MessageEvent2, even
        // when all three fields match.
        if ((other == null || getClass() != other.getClass()))
        {
            return false;
        }

        MessageEvent2 event2 = (MessageEvent2) other;

        if (!Objects.equals(data, event2.data))
        {
            return false;
        }
        if (!Objects.equals(id, event2.id))
        {
            return false;
        }
        if (!Objects.equals(origin, event2.origin))
        {
            return false;

        }return true;
    }
    
    public String getData()
    {
        return this.data;
    }
    
    @Override
    public int hashCode()
    {
        int i;
        if(this.data != null)
        {
           i = this.data.hashCode();
        }else  {
            i = 0;
             
        }
        int j = i*31;
        int k;
        
        if(this.id != null)
        {
           k = this.id.hashCode();
        }else
        {
            k = 0;
        }
        
        int l;
        if(this.origin != null)
        {
          l= this.origin.hashCode();
        }else 
        { 
            l = 0;
        }
        
        // A null field contributes 0. For example, with field hashes 1, 2 and 3 the result is
        // ((1*31)+2)*31+3 = 1026. Large hashes wrap around silently under int arithmetic.
        return ((j + k) * 31) + l;
    }
    
    @Override
    public String toString()
    {
         // String concatenation prints null fields as the text null.
         return "MessageEvent(data=" + this.data
           + ",id=" + this.id + ",origin=" + this.origin + ")";      
    }
    
     private final String data;
     private final URI origin;
     private final String id;
}
