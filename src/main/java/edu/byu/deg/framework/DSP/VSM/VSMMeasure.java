/*
 * Holds a fixed-size vector of doubles and caches its Euclidean length, ignoring masked axes. The
 * cache is valid for the last mask used, and every mutator clears it. Static helpers add vectors
 * and take the masked cosine.
 */
package edu.byu.deg.framework.DSP.VSM;

public class VSMMeasure {
    double[] vector;
    boolean[] lastIgnoreArray=null;
    double length;
    boolean islengthok;
    int size;
    
    public VSMMeasure(double[] vect) {
		size=vect.length;
		vector=new double[size];
		System.arraycopy(vect,0,vector,0,size);
		islengthok=false;
    }
    
    public VSMMeasure(VSMMeasure m) {
		size=m.size;
		vector=new double[size];
		System.arraycopy(m.vector,0,vector,0,size);
		islengthok=false;
    }
    
    public void set(int i, double val) {
		vector[i]=val;
		islengthok=false;
    }
    
    public double get(int i) {
		return vector[i];
    }
    
    public double getLength(boolean[] ignoreArray) {
    	// Masks are compared by reference, so the cache is reused only for the same array object.
    	if (ignoreArray!=lastIgnoreArray) islengthok=false;
		if (!islengthok) {
		    setLength(ignoreArray);
		}
		return length;
    }
    
    private void setLength(boolean[] ignoreArray) {
		double total=0.0;
		lastIgnoreArray=ignoreArray;
		for (int i=0;i<size;i++) {
			if (!ignoreArray[i]) total+=(vector[i]*vector[i]);
		}
		length=Math.sqrt(total);
		islengthok=true;
    }
    
    /**
     * Divides element by element; a zero divisor gives 0 rather than infinity. Example: {4,3}
     * normalized by {2,0} gives {2,0}.
     */
    public VSMMeasure normalize(VSMMeasure o) {
		double[] newvector=new double[size];
		for (int i=0;i<size;i++) {
			if (o.vector[i]!=0) newvector[i]=vector[i]/o.vector[i];
			else newvector[i]=0.0;
		}
		return new VSMMeasure(newvector);
    }
    
    /**
     * Axes whose max is exactly 1.0 become presence flags, axes whose max is 0 become 0, and every
     * other axis is divided by its max.
     */
    public void applyOneMaxNormalization(VSMMeasure max) {
        for (int i=0;i<size;i++) {
            if (max.vector[i]==1.0) vector[i]=vector[i]>0.0?1:0;
            else if (max.vector[i]==0.0) vector[i]=0.0;
            else vector[i]=vector[i]/max.vector[i];
        }
        islengthok=false;
    }
    
    public void add(VSMMeasure v) {
        for (int i=0;i<size;i++) {
            vector[i]+=v.vector[i];
        }
        islengthok=false;
    }
    
    public static VSMMeasure add(VSMMeasure v1, VSMMeasure v2) {
        // Starts from a copy, so neither argument is changed.
        VSMMeasure res=new VSMMeasure(v1.vector);
        res.add(v2);
        return res;
    }
    
	public static double cos(VSMMeasure v1, VSMMeasure v2, boolean[] ignoreArray) {
	    double total=0.0;
	    // A zero-length vector gives cosine 0 instead of dividing by zero.
	    if (v1.getLength(ignoreArray)==0.0 || v2.getLength(ignoreArray)==0.0) return 0.0;
	    else {
		    for (int i=0;i<v1.size;i++) {
		    	if (!ignoreArray[i]) total+=v1.vector[i]*v2.vector[i];
		    }
		    total=total/v1.getLength(ignoreArray);
		    total=total/v2.getLength(ignoreArray);
		    return total;
		}
    }
		    
    public String toString() {
		StringBuffer b=new StringBuffer();
		b.append("{ ");
		for (int i=0;i<size-1;i++) {
			b.append(vector[i]);
			b.append(", ");
		}
		b.append(vector[size-1]);
		b.append("};");
		return b.toString();
    }
    
}
