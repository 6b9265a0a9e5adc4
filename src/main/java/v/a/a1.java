package v.a;

import java.util.Comparator;

/**
  * Compares objects based on their priority, as derived from the prioritizer given to the
  * constructor. Ties are broken based upon the object class name.
  *
  * @param <T> entity whose priority is to be compared.
  */
public class a1<T> implements Comparator<T> {

     public final b1<T> f;

     public a1(b1<T> prioritizer) {
         this.f = prioritizer;
     }

     @Override
     public int compare(T o1, T o2) {
         // Lower priority values sort first; a positive difference puts o1 after o2.
         int priDiff = Integer.compare(f.b(o1), f.b(o2));
         // Equal priority and the same class name compare as 0.
         if (priDiff != 0) {
             return priDiff;
         }

         // If the priorities are equal, order by class name.
         return o1.getClass().getName().compareTo(o2.getClass().getName());
     }

 }
