package app.tasks;

/**
 * Common supertype of the task executors (ArchTaskExecutor, DefaultTaskExecutor).
 */
public abstract class BaseExecutor {
}
