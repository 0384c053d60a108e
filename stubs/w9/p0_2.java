// Stand-in for kotlinx.coroutines.Job under its R8 name.
package w9;

import kotlinx.coroutines.Job;

/**
 * Members: e is the served Job.Key.
 */
public interface p0_2 extends Job {
    Job.Key e = Job.Key;
}
