package edu.byu.deg.osmx.binding.impl;

/**
 * Version of the JAXB runtime the binding classes were generated for. ObjectFactory and every
 * impl class load this class by name.
 */
public class JAXBVersion {
    public final static String version = "1.0.6";
}
