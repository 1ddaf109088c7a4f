package gov.nasa.jpf.annotation;

/**
 * Sustituto (stubs/) de la anotacion @Conditional de Java PathFinder: solo una marca, sin
 * efecto al compilar ni al ejecutar.
 */
public @interface Conditional {
}
